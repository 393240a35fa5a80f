/*
 * Tests where SplashActivity sends the user: to EmailLoginActivity with no stored user and to
 * HomeActivity with one, and that a VIEW link's query reaches HomeActivity as extras. HomeActivity
 * is then built from the intent Splash started, and whether it starts ArticleActivity depends on
 * whether the stored user is paid. Each test starts logged out, against a server started once for
 * the class.
 */
package com.bradezo.app

import android.content.Intent
import android.net.Uri
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.general.activity.SplashActivity
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import io.galvafen.http.config.Http
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The launch (logged out / logged in) and the deep link behind the VIP gate. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    @Before fun loggedOut() = AppTestSupport.clearUser()

    /** Splash waits its 3 s, then starts [expected]; returns the intent it started. */
    private fun splash(intent: Intent? = null, expected: Class<*>): Intent {
        // Nothing may start before the delay; the 3 s idle then lets Splash start its next screen,
        // whose intent is consumed and returned.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(expected.name, next.component!!.className)
        return next
    }

    @Test fun loggedOutOpensEmailLogin() {
        // Checks that the HTTP client's base URL is the local server's port on loopback under
        // /api/, so requests in these tests reach that server.
        assertEquals(AppTestSupport.server.port().let { "http://127.0.0.1:$it/api/" }, Http.getStrategy().baseUrl)
        splash(expected = EmailLoginActivity::class.java)
    }

    @Test fun loggedInOpensHome() {
        AppTestSupport.loggedInUser("home@test.example")
        splash(expected = HomeActivity::class.java)
    }

    private fun deepLink(): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bradezo://article?id=7&name=Intro"))
        val home = splash(link, HomeActivity::class.java)
        // The link's id=7 must arrive in HomeActivity as the String extra "7".
        assertEquals("7", home.getStringExtra("id"))
        return home
    }

    @Test fun deepLinkUnpaidShowsToast() {
        AppTestSupport.loggedInUser("free@test.example")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, deepLink()).setup().get()
        // The toast must be the app string with that resource id, and no intent HomeActivity
        // started may name ArticleActivity.
        assertEquals(RuntimeEnvironment.getApplication().getString(2131624130), ShadowToast.getTextOfLatestToast())
        // generateSequence drains the queue until nextStartedActivity returns null, so every start
        // is checked, not just the first.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(emptyList<String>(), started.map { it.component?.className }.filter { it == ArticleActivity::class.java.name })
    }

    @Test fun deepLinkPaidOpensArticle() {
        AppTestSupport.loggedInUser("paid@test.example", paid = true)
        // Kotlin's assert runs only with JVM assertions enabled (-ea); otherwise this precondition
        // is skipped.
        assert(LocalUser.getInstance().hasValidLength())
        val activity = Robolectric.buildActivity(HomeActivity::class.java, deepLink()).setup().get()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertNotNull(started.firstOrNull { it.component?.className == ArticleActivity::class.java.name })
    }
}
