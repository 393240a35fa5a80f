package com.bradezo.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradezo.app.entity.UserEntity
import com.bradezo.app.repository.LocalUser
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.galvafen.utils.AppManager
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shared test support: the backend stand-in on a loopback port (started once per sandbox), the app's
 * base URL pointed at it, accounts made through the server's own routes and stored through the app's
 * LocalUser. Call [init] from @BeforeClass (before the Application is created).
 */
object AppTestSupport {
    private var started: BackendServer? = null

    val server: BackendServer get() = init()

    @JvmStatic
    @Synchronized
    fun init(): BackendServer {
        val s = started ?: BackendServer.start(0).also { started = it }
        System.setProperty("api.baseUrl", base(s))
        return s
    }

    private fun base(s: BackendServer) = "http://127.0.0.1:${s.port()}/api/"

    /** One call to the server stand-in; returns `data` of the envelope, or throws with its message. */
    @JvmStatic
    fun call(verb: String, path: String, body: Map<String, Any?>? = null, token: String? = null): com.google.gson.JsonElement? {
        val c = URL(base(server) + path).openConnection() as HttpURLConnection
        c.requestMethod = verb
        if (token != null) c.setRequestProperty("Authorization", token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        val json = c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
        check(json.get("status").asString == "success") { "$verb $path: ${json.get("message")}" }
        return json.get("data")
    }

    /** Registers an account through the server's routes (email code read from its log). */
    @JvmStatic
    fun register(email: String, password: String) {
        call("GET", "supplier/email?email=$email&action=register")
        call("POST", "supplier/email", mapOf("email" to email, "code" to server.lastCode(email), "action" to "register"))
        call("POST", "auth/register", mapOf("email" to email, "password" to password))
    }

    /** Logs in through the server's route; the entity the app would get. */
    @JvmStatic
    fun login(email: String, password: String): UserEntity =
        Gson().fromJson(call("POST", "auth/login", mapOf("email" to email, "password" to password)), UserEntity::class.java)

    /** Binds a phone to the account through the SMS routes. */
    @JvmStatic
    fun bindPhone(token: String, phone: String) {
        call("POST", "supplier/sms", mapOf("phone" to phone))
        call("POST", "supplier/sms/verify", mapOf("phone" to phone, "code" to server.lastCode(phone)))
        call("PUT", "user", mapOf("phone" to phone), token)
    }

    /** Registers, logs in and stores the user in the app (LocalUser.saveUser), waiting for its info. */
    @JvmStatic
    fun loggedInUser(email: String, password: String = "secret123", paid: Boolean = false): UserEntity {
        register(email, password)
        if (paid) setPaid(email, 365)
        val user = login(email, password)
        storeUser(user)
        return user
    }

    /** Stores the user through the app's own path and waits until LocalUser has loaded it. */
    @JvmStatic
    fun storeUser(user: UserEntity) {
        val local = LocalUser.getInstance()
        local.saveUser(user)
        waitFor { local.userProperty.get() != null && local.isLogin() }
    }

    /** Clears the LocalUser singleton (it outlives the Application between tests of one sandbox). */
    @JvmStatic
    fun clearUser() {
        val local = LocalUser.getInstance()
        val f = LocalUser::class.java.getDeclaredField("tokenProperty").apply { isAccessible = true }
        (f.get(local) as io.galvafen.rx.RxProperty<String>).set("")
        local.userProperty.set(null)
    }

    /** Test-only: makes the account a paying one for [days] days, in the server's in-memory record. */
    @JvmStatic
    fun setPaid(email: String, days: Int) {
        val api = BackendServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(server)
        val users = api.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(api) as Map<*, *>
        val u = users.values.first { it!!.javaClass.getDeclaredField("email").apply { isAccessible = true }.get(it) == email }!!
        u.javaClass.getDeclaredField("expiry").apply { isAccessible = true }
            .setLong(u, System.currentTimeMillis() / 1000 + days * 86400L)
    }

    /** The user allows what the current activity asks for next: the system's permission screen answers "granted". */
    @JvmStatic
    fun allowPermissions() {
        val activity = AppManager.currentActivity()
        var ask: Intent? = null
        waitFor { ask = shadowOf(activity).peekNextStartedActivity()?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }; ask != null }
        shadowOf(activity).nextStartedActivity
        val permissions = ask!!.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(activity.application).grantPermissions(*permissions)
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permissions.size))) // all PERMISSION_GRANTED
    }

    /** [v] and every view under it, parents first. */
    @JvmStatic
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Taps what reads [text] under [root] as a finger would, once it shows: of the shown TextViews with that text,
     * the first that listens for clicks, or sits in a view that does, is clicked there.
     */
    @JvmStatic
    fun tap(root: View, text: String?) {
        var target: View? = null
        waitFor {
            target = views(root).filter { it is android.widget.TextView && it.isShown && it.text.toString() == text }
                .firstNotNullOfOrNull { t -> generateSequence(t) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
            target != null
        }
        target!!.performClick()
    }

    @JvmStatic
    fun tap(a: Activity, text: String?) = tap(a.window.decorView, text)

    /** The first data binding of type [B] bound to [v] or a view under it. */
    inline fun <reified B : ViewDataBinding> findBinding(v: View): B? = views(v).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

    /** Runs the main looper (and lets the HTTP threads answer) until [cond] holds, up to [ms]. */
    @JvmStatic
    fun waitFor(ms: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
