/*
 * Robolectric tests that drive the sign-in screens through their views and view models, from
 * SplashActivity onward, against the server that AppTestSupport starts once for the class. Each
 * test starts with no stored user. Most tests reach EmailLoginActivity through loginScreen, and
 * follow then builds each next screen from the intent the previous one started, so screens must be
 * followed in the order the app starts them. Input goes through type and tap, and results that may
 * come later are awaited with waitFor on toasts or queued intents. Server state such as the last
 * code sent is read back through AppTestSupport to fill in forms and check what was saved.
 */
package com.bradezo.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bradezo.app.databinding.DialogBinding4
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.AppTestSupport.findBinding
import com.bradezo.app.AppTestSupport.tap
import com.bradezo.app.AppTestSupport.views
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.general.activity.SplashActivity
import com.bradezo.app.view.mine.activity.ChoosePositionActivity
import com.bradezo.app.view.mine.activity.CompleteInfoActivity
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import com.bradezo.app.view.mine.activity.ForgetPasswordActivity
import com.bradezo.app.view.mine.activity.PhoneLoginActivity
import com.bradezo.app.view.mine.activity.RegisterActivity
import com.bradezo.app.view.mine.activity.ResetPasswordActivity
import com.bradezo.app.view.mine.activity.SetPasswordActivity
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Sign-in jobs from the app's start (Splash → EmailLogin) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        /**
         * Runs once before any test here, so every test shares one server; each test registers its
         * own email, so no test depends on another's accounts.
         */
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    private val server get() = AppTestSupport.server
    /**
     * Resolves strings from the Robolectric application, so views and toasts are matched by the
     * same text the app shows.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * With no stored user, Splash routes to the email login screen rather than home.
     */
    @Before fun loggedOut() = AppTestSupport.clearUser()

    /** Waits until [from] starts [cls], then creates that activity from the started intent. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // Polls rather than reading at once, since the start may come later; peek leaves the
        // intent queued for the next line to consume.
        AppTestSupport.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Fails fast if something else was started, e.g. HomeActivity from Splash when a user is
        // still stored.
        assertEquals(cls.name, intent.component!!.className)
        // setup runs create, start and resume with the started intent itself, so the extras the
        // previous screen set reach the new activity.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Only peeks, so the intent stays queued; only the head of the queue is compared, so an
     * unconsumed earlier start makes this wait time out.
     */
    private fun started(from: Activity, cls: Class<*>) =
        AppTestSupport.waitFor { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }

    /**
     * Looks only at the latest toast, so it passes at once if the previous step already showed the
     * same text.
     */
    private fun toast(text: String) = AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Splash → EmailLoginActivity, as the app opens it logged out; [agree] answers the protocol dialog. */
    private fun loginScreen(agree: Boolean = true): EmailLoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper clock 3 s so Splash's delayed start runs; without it no intent
        // is queued.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val login = follow(splash, EmailLoginActivity::class.java)
        // With agree=false the protocol dialog is left open for the caller to inspect or answer.
        if (agree) answer(R.string.protocol_agree)
        return login
    }

    /** Clicks the protocol dialog's button that shows [word]. */
    private fun answer(word: Int) = protocol().let { textView(it.root, str(word)).performClick() }

    /**
     * Asserts the latest dialog is still showing, then takes its binding from the dialog window's
     * decor view; the !! throws if none is found there.
     */
    private fun protocol(): DialogBinding4 {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return findBinding<DialogBinding4>(dialog.window!!.decorView)!!
    }

    /**
     * Only shown views with the exact text match (EditText and Button are TextViews too); first
     * throws when none matches, which runCatching callers below treat as "not yet".
     */
    private fun textView(root: View, text: String) =
        views(root).first { it is TextView && it.isShown && it.text.toString() == text } as TextView

    private fun textView(a: Activity, text: String) = textView(a.window.decorView, text)

    /** Types [text] into the EditText of [a] whose hint is [hint], as a user would. */
    private fun type(a: Activity, hint: Int, text: String) =
        (views(a.window.decorView).first { it is android.widget.EditText && it.hint == str(hint) } as TextView).setText(text)

    /**
     * The cast to VM is unchecked, so a wrong type fails where the result is first used, not here;
     * the cast to BaseVModelActivity throws at once for other activities.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <VM> vm(a: Activity) = (a as BaseVModelActivity<*, *>).viewModel as VM

    /**
     * After one agreement a second login screen must show no new dialog: the latest dialog is
     * still the one just closed.
     */
    @Test fun privacyAgreeIsRemembered() {
        loginScreen(agree = false)
        val dialog = ShadowDialog.getLatestDialog()
        answer(R.string.protocol_agree)
        assertFalse(dialog.isShowing)
        Robolectric.buildActivity(EmailLoginActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    /**
     * The dialog text must hold exactly one clickable span, over "Policy"; it opens
     * WebViewActivity while the dialog stays, and disagreeing then finishes the login screen.
     */
    @Test fun privacyLinkThenDisagreeClosesLogin() {
        val login = loginScreen(agree = false)
        val text = protocol().actionText.text as android.text.Spanned
        val link = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).single()
        assertEquals("Policy", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // Calls the span's handler directly; protocol() is called again here, so it also asserts
        // the dialog is still showing.
        link.onClick(protocol().actionText)
        started(login, com.bradezo.app.view.general.activity.WebViewActivity::class.java)
        answer(R.string.protocol_disagree)
        assertTrue(login.isFinishing)
    }

    @Test fun emailLogin() {
        AppTestSupport.register("ann@test.example", "secret123")
        val login = loginScreen()
        val web = com.bradezo.app.view.general.activity.WebViewActivity::class.java
        // Each pair is a link on the login screen and the activity it must start;
        // nextStartedActivity consumes each intent, so the queue is empty before the login tap and
        // started() below.
        for ((word, cls) in listOf(R.string.login_with_sms to PhoneLoginActivity::class.java,
                R.string.login_register to RegisterActivity::class.java, R.string.login_forget_password to ForgetPasswordActivity::class.java,
                R.string.str_mine_term to web, R.string.str_mine_privacy to web,
                R.string.login_continue_pay to com.bradezo.app.view.mine.activity.ContinuePayActivity::class.java)) {
            tap(login, str(word)); assertEquals(cls.name, shadowOf(login).nextStartedActivity.component!!.className)
        }
        type(login, R.string.login_hint_email, "ann@test.example"); type(login, R.string.login_hint_password, "secret123")
        tap(login, str(R.string.login_action))
        started(login, HomeActivity::class.java)
        // The stored user may be written after HomeActivity is started, so this polls LocalUser
        // instead of asserting once.
        AppTestSupport.waitFor { LocalUser.getInstance().userProperty.get()?.email == "ann@test.example" }
        assertTrue(login.isFinishing)
    }

    /**
     * Calls the view model's login directly: empty input must toast the required-email text, and a
     * wrong password the given message, leaving the screen open and no one logged in.
     */
    @Test fun emailLoginRefusals() {
        AppTestSupport.register("bob@test.example", "secret123")
        val login = loginScreen()
        val vm = vm<com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel>(login)
        vm.login()
        toast(str(R.string.emailRequired))
        vm.email.set("bob@test.example"); vm.password.set("wrong-one")
        vm.login()
        toast("密码错误")
        assertFalse(login.isFinishing)
        assertFalse(LocalUser.getInstance().isLogin())
    }

    @Test fun smsLogin() {
        AppTestSupport.register("cat@test.example", "secret123")
        // bindPhone takes a token, so the account is logged in once through AppTestSupport before
        // the UI is used.
        AppTestSupport.bindPhone(AppTestSupport.login("cat@test.example", "secret123").token, "13800000001")
        val login = loginScreen()
        tap(login, str(R.string.login_with_sms))
        val phone = follow(login, PhoneLoginActivity::class.java)
        val vm = vm<com.bradezo.app.viewmodel.mine.activity.PhoneLoginViewModel>(phone)
        // The same view is clicked for all three attempts: empty phone, a number with no account,
        // then the bound number.
        val send = textView(phone, str(R.string.sms_countdown_send))
        send.performClick()
        toast(str(R.string.phone_can_not_be_empty))
        type(phone, R.string.hint_phone, "13900000009")
        send.performClick()
        toast(str(R.string.phone_not_exits))
        // A refused number must not start the countdown, or the next click would hit a counting
        // button.
        assertFalse(vm.countingDown.get())
        type(phone, R.string.hint_phone, "13800000001")
        send.performClick()
        toast(str(R.string.sms_send_success))
        // After a good send the button shows a countdown matching digits then "s", e.g. "59s".
        AppTestSupport.waitFor { send.text.matches(Regex("\\d+s")) }
        // The code is read back from the server for that number, so the test never relies on its
        // value.
        type(phone, R.string.checkCode_hint, server.lastCode("13800000001"))
        tap(phone, str(R.string.login_action))
        started(phone, HomeActivity::class.java)
        assertTrue(LocalUser.getInstance().isLogin())
    }

    /**
     * An email already registered is refused before a code is sent, a wrong code is refused on
     * Next, the right one leads through SetPasswordActivity to CompleteInfoActivity, and last the
     * new account must log in through AppTestSupport.
     */
    @Test fun register() {
        AppTestSupport.register("taken@test.example", "secret123")
        val login = loginScreen()
        tap(login, str(R.string.login_register))
        val reg = follow(login, RegisterActivity::class.java)
        val send = textView(reg, str(R.string.send_verification))
        type(reg, R.string.login_hint_email, "taken@test.example")
        send.performClick()
        toast(str(R.string.email_exits))
        type(reg, R.string.login_hint_email, "dan@test.example")
        send.performClick()
        toast(str(R.string.sms_send_success1))
        // A code sure to be wrong: "000000", unless that was the code sent, in which case takeIf
        // gives null and "111111" is used.
        type(reg, R.string.checkCode_hint, "000000".takeIf { it != server.lastCode("dan@test.example") } ?: "111111")
        tap(reg, str(R.string.login_next))
        toast("验证码错误或已过期")
        type(reg, R.string.checkCode_hint, server.lastCode("dan@test.example"))
        tap(reg, str(R.string.login_next))
        val pw = follow(reg, SetPasswordActivity::class.java)
        type(pw, R.string.login_hint_password, "secret123"); type(pw, R.string.login_hint_confirm_password, "secret123")
        tap(pw, str(R.string.login_register))
        started(pw, CompleteInfoActivity::class.java)
        AppTestSupport.login("dan@test.example", "secret123")
    }

    /**
     * The first submit must toast auth_msg_6 and stay; after a position is chosen and returned,
     * the second submit must reach HomeActivity and the server must hold the name, position and
     * phone.
     */
    @Test fun completeInfo() {
        AppTestSupport.loggedInUser("eve@test.example")
        val info = Robolectric.buildActivity(CompleteInfoActivity::class.java).setup().get()
        type(info, R.string.hint_phone, "13800000002")
        tap(info, str(R.string.get_code))
        toast(str(R.string.request_code_success))
        type(info, R.string.checkCode_hint, server.lastCode("13800000002"))
        type(info, R.string.username_input_tip, "Eve"); type(info, R.string.login_hint_remark, "Acme")
        tap(info, str(R.string.submit))
        toast(str(R.string.auth_msg_6))
        // The position field is found by its hint, not by text.
        views(info.window.decorView).first { it is TextView && it.hint == str(R.string.choose_position) }.performClick()
        AppTestSupport.waitFor { shadowOf(info).peekNextStartedActivity() != null }
        // Kept before follow consumes the intent: receiveResult needs this request to route the
        // result back to info.
        val request = shadowOf(info).peekNextStartedActivity()
        val choose = follow(info, ChoosePositionActivity::class.java)
        // Retries until a row with that label exists and its click succeeds; the click goes to the
        // row, the label's parent.
        AppTestSupport.waitFor { runCatching { (textView(choose, "运营").parent as View).performClick() }.isSuccess }
        val row = textView(choose, "运营").parent as android.view.ViewGroup
        // After the click the row's single ImageView must become shown; single also fails if the
        // row has more or fewer than one.
        AppTestSupport.waitFor { views(row).single { it is android.widget.ImageView }.isShown }
        tap(choose, str(R.string.confirm))
        assertTrue(choose.isFinishing)
        // Robolectric delivers no result between separately built activities, so choose's result
        // code and intent are handed to info against the saved request.
        shadowOf(info).receiveResult(request, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        // Waits until info shows the chosen label, so onActivityResult has filled the form before
        // the second submit.
        AppTestSupport.waitFor { runCatching { textView(info, "运营") }.isSuccess }
        tap(info, str(R.string.submit))
        started(info, HomeActivity::class.java)
        // started() only peeked, so this consumes that same HomeActivity intent; a missing flag
        // extra reads as false and fails.
        assertTrue(shadowOf(info).nextStartedActivity.getBooleanExtra("flag", false))
        // Reads the user back from the server with the stored token, so the checks cover what was
        // sent, not only what the screen shows.
        val user = AppTestSupport.call("GET", "user", token = LocalUser.getInstance().getUserToken())!!.asJsonObject
        assertEquals("Eve", user.get("name").asString)
        assertEquals("运营", user.get("position").asString)
        assertEquals("13800000002", user.get("phone").asString)
    }

    /**
     * The forgot-password path: a code by email, Next to ResetPasswordActivity, mismatched
     * passwords refused with a toast, matching ones back to EmailLoginActivity.
     */
    @Test fun resetPassword() {
        AppTestSupport.register("fay@test.example", "oldpass1")
        val login = loginScreen()
        tap(login, str(R.string.login_forget_password))
        val forget = follow(login, ForgetPasswordActivity::class.java)
        type(forget, R.string.login_hint_email, "fay@test.example")
        tap(forget, str(R.string.sms_countdown_send))
        toast(str(R.string.sms_send_success))
        type(forget, R.string.checkCode_hint, server.lastCode("fay@test.example"))
        tap(forget, str(R.string.login_next))
        val reset = follow(forget, ResetPasswordActivity::class.java)
        type(reset, R.string.login_hint_password, "newpass2"); type(reset, R.string.login_hint_confirm_password, "other")
        tap(reset, str(R.string.confirm))
        toast(str(R.string.password_not_same))
        type(reset, R.string.login_hint_confirm_password, "newpass2")
        tap(reset, str(R.string.confirm))
        started(reset, EmailLoginActivity::class.java)
        AppTestSupport.login("fay@test.example", "newpass2")
        // AppTestSupport.login throws on bad credentials, so a failure here shows the old password
        // no longer works.
        assertTrue(runCatching { AppTestSupport.login("fay@test.example", "oldpass1") }.isFailure)
    }
}
