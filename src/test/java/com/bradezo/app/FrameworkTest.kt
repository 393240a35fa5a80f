/*
 * Checks, through Robolectric, the shared machinery the screens are built on rather than any one
 * screen's job. A one-time class setup prepares the test backend, and each test starts logged out.
 * The tests then drive real activities and read back their view models, bindings, started intents
 * and toasts. Two tests first seed data or end a token with HTTP calls through AppTestSupport,
 * then open the screen and poll with waitFor until its asynchronous loading catches up, so seeding
 * must come before opening.
 */
package com.bradezo.app

import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.bradezo.app.databinding.EmailLoginBinding
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import com.bradezo.app.view.mine.activity.FeedbackRecordActivity
import com.bradezo.app.viewmodel.mine.activity.FeedbackRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.subjects.PublishSubject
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** What every job runs through: the binding layer, a screen's view-model lifecycle, a paged list, the HTTP layer's token rule. */
@RunWith(RobolectricTestRunner::class)
class FrameworkTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    /**
     * Clears the stored user so a login left by one test cannot change the next; tests that need
     * an account create it themselves.
     */
    @Before fun loggedOut() = AppTestSupport.clearUser()

    @Test fun bindingFollowsFieldsBothWaysAndHandsOnClicks() {
        val activity = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        val vm = activity.viewModel as EmailLoginVModel
        // The first child of the content frame is the inflated layout root, and that root is where
        // DataBindingUtil finds the attached binding.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<EmailLoginBinding>(root)!!
        val inputs = AppTestSupport.views(root).filterIsInstance<EditText>()
        vm.email.set("shown@test.example")
        // Binding updates are posted to the main looper, so the field shows the new value only
        // after the looper runs; the same applies before the click below reads the emptied email.
        ShadowLooper.idleMainLooper()
        // Finding the field by the value pushed into it proves the view-model-to-view direction;
        // single fails if no field or several fields show it.
        val email = inputs.single { it.text.toString() == "shown@test.example" }
        // Typing must reach vm.email at once, which is the view-to-view-model direction of the
        // two-way binding.
        email.setText("typed@test.example")
        assertEquals("typed@test.example", vm.email.get())
        vm.email.set("")
        ShadowLooper.idleMainLooper()
        binding.loginText.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.emailRequired), ShadowToast.getTextOfLatestToast())
    }

    @Test fun viewModelEndsWithItsScreen() {
        val controller = Robolectric.buildActivity(EmailLoginActivity::class.java).setup()
        val vm = controller.get().viewModel!!
        val events = PublishSubject.create<Int>()
        val seen = mutableListOf<Int>()
        // bindViewModel ties the stream to the view model's lifecycle, so 2, sent after destroy,
        // must not reach seen.
        events.compose(RxViewModelLifecycle.bindViewModel<Int>(vm)).subscribe { seen += it }
        // A second subscription is held in the view model's composite; destroying the screen must
        // dispose the composite itself.
        val held = vm.composite.also { it.add(events.subscribe()) }
        events.onNext(1)
        controller.pause().stop().destroy()
        events.onNext(2)
        assertEquals(listOf(1), seen)
        assertTrue(held.isDisposed)
        assertEquals(Lifecycle.State.DESTROYED, vm.lifecycle.currentState)
    }

    @Test fun listPagePagesOnLoadMore() {
        val user = AppTestSupport.loggedInUser("pages@test.example")
        // Twelve records are more than a first page of ten, so the adapter holds 10 after opening
        // and 12 once onLoadMore fetches the remaining two.
        repeat(12) { AppTestSupport.call("POST", "feedback", mapOf("content" to "n$it", "media_list" to emptyList<String>()), user.token) }
        val records = Robolectric.buildActivity(FeedbackRecordActivity::class.java).setup().get()
        val vm = records.viewModel as FeedbackRecordViewModel
        AppTestSupport.waitFor { vm.adapter.size == 10 }
        vm.onLoadMore(records.findViewById<SmartRefreshLayout>(R.id.hfs_refresh_layout)!!)
        AppTestSupport.waitFor { vm.adapter.size == 12 }
    }

    @Test fun droppedTokenLogsTheUserOut() {
        val user = AppTestSupport.loggedInUser("dropped@test.example")
        // Logging out on the server ends the token while the app still holds it, so the home
        // screen's first request is answered as unauthorised.
        AppTestSupport.call("POST", "auth/logout", token = user.token)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppTestSupport.waitFor { !LocalUser.getInstance().isLogin() }
        // Drains every intent started from home into class names, because the login screen need
        // not be the first one started.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(EmailLoginActivity::class.java.name in started)
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrEmpty())
    }
}
