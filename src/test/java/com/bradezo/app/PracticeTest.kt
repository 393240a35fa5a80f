/*
 * Robolectric tests that drive the practice screens through their real UI against the server that
 * AppTestSupport.init starts once per class. Before each test, a fresh account is logged in. Each
 * test reaches a screen from the home Mine tab, or opens it directly. It finds the rows' view
 * models in the RecyclerView adapters and taps views by their text. It then reads the stored
 * answer back over HTTP with the same token. Each helper polls for up to 30 seconds, because list
 * contents arrive after the screen is set up.
 */
package com.bradezo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bradezo.app.AppTestSupport.findBinding
import com.bradezo.app.AppTestSupport.tap
import com.bradezo.app.AppTestSupport.views
import com.bradezo.app.databinding.HomePageContentBinding
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.mine.activity.ActionListActivity
import com.bradezo.app.view.mine.activity.ActionListHomeActivity
import com.bradezo.app.view.mine.activity.HomeWorkActivity
import com.bradezo.app.view.mine.activity.HomeWorkQuestionActivity
import com.bradezo.app.view.mine.activity.LearnTimeActivity
import com.bradezo.app.view.mine.activity.SelfTestActivity
import com.bradezo.app.view.mine.activity.SelfTestQuestionActivity
import com.bradezo.app.viewmodel.mine.item.learn.AssignmentViewModel
import com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel
import com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel
import com.bradezo.app.viewmodel.mine.item.learn.InputViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelViewModel
import com.bradezo.app.viewmodel.mine.item.learn.MultiOptionViewModel
import com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel
import com.bradezo.app.viewmodel.mine.item.task.ExpandableViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.vmodel.adapter.ViewModelAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Practice jobs: homework, self-test, action list, learning time; answer edits and option selection. */
@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    /**
     * Set by login before each test; reply uses it, so an answer is only found for this test's own
     * account.
     */
    private var token = ""
    private var email = ""

    /**
     * clearUser drops any session left by the previous test. The nanoTime-based email gives every
     * test a new server account, so replies stored by earlier tests cannot match reply(1) here.
     */
    @Before fun login() {
        AppTestSupport.clearUser()
        email = "p${System.nanoTime()}@test.example"
        token = AppTestSupport.loggedInUser(email).token
    }

    /** Waits generously: the shared machine is slow. */
    private fun until(cond: () -> Boolean) = AppTestSupport.waitFor(30000, cond)


    /** The view models of every list on the screen. */
    private fun vms(a: Activity): List<Any> =
        views(a.window.decorView).flatMap { ((it as? RecyclerView)?.adapter as? ViewModelAdapter)?.items ?: emptyList<Any>() }.distinct()

    /**
     * Polls until any list holds a T, then collects again. The returned list therefore reflects
     * the adapters at return time, not at the instant the condition first held.
     */
    private inline fun <reified T> wait(a: Activity): List<T> {
        until { vms(a).filterIsInstance<T>().isNotEmpty() }
        return vms(a).filterIsInstance<T>()
    }

    /**
     * Checks the intent's target class before building it, so a wrong navigation fails here with
     * both class names. setup() then takes the activity through create, start and resume.
     */
    private fun open(intent: Intent, expected: Class<out Activity>): Activity {
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** The app's start (logged in): the home screen's Mine tab, whose menu [item] is clicked; the screen it opens. */
    private fun fromMine(item: (HomePageContentBinding) -> View?, opens: Class<out Activity>): Activity {
        // Index 2 of the home ViewPager is the page whose binding is HomePageContentBinding; its
        // content binding is polled for, because it can be absent right after the page switch.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        views(home.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 2
        var mine: HomePageContentBinding? = null
        until { findBinding<HomePageContentBinding>(home.window.decorView).also { mine = it } != null }
        item(mine!!)!!.performClick()
        return open(shadowOf(home).nextStartedActivity, opens)
    }

    /** The view showing [text]; fails when none does. */
    private fun shown(a: Activity, text: String?): View {
        var v: View? = null
        // Matching needs exact text and isShown, so off-screen or hidden rows with the same text
        // are skipped; the also stores the match found inside the lambda.
        until { views(a.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }.also { v = it } != null }
        return v!!
    }

    /** On the label/course screen: a tap on the first label's row, then on the course row [n]; the intent it opens. */
    private fun pickCourse(entry: Activity, n: Int = 0): Intent {
        // The course rows are only read after the label tap, and n indexes them in list order; the
        // default of 0 takes the first course.
        tap(entry, wait<LabelViewModel>(entry).first().name.get())
        tap(entry, wait<CourseViewModel>(entry)[n].name.get())
        return shadowOf(entry).nextStartedActivity
    }

    /**
     * Non-object responses become null, and singleChoiceKeepsOneSelection relies on that null
     * meaning no answer was stored.
     */
    private fun reply(questionId: Int) = AppTestSupport.call("GET", "question/reply/$questionId", token = token)?.takeIf { it.isJsonObject }?.asJsonObject

    /** The question's text shows; a tap on the submit button sends the answer. */
    private fun submit(a: Activity) {
        // The question's description must be on screen before submitting, so the answer goes to a
        // loaded question; the activity finishing marks a successful submit.
        shown(a, wait<AssignmentViewModel>(a).first().description.get())
        tap(a, a.getString(R.string.submit))
        until { a.isFinishing }
    }

    /**
     * The option at list index 1 is stored as option id 2 and index 0 as id 1. Reopening the same
     * intent must show the earlier choice. Editing must keep the reply id, so the change updates
     * the stored answer and does not add one.
     */
    @Test fun homeworkAnswerThenEdit() {
        val intent = pickCourse(fromMine({ it.itemHome }, HomeWorkActivity::class.java))
        val first = open(intent, HomeWorkQuestionActivity::class.java)
        tap(first, wait<SingleOptionViewModel>(first)[1].title.get())
        submit(first)
        val posted = reply(1)!!
        assertEquals(listOf(2), posted.getAsJsonArray("reply_options").map { it.asInt })

        val again = open(intent, HomeWorkQuestionActivity::class.java)
        until { wait<SingleOptionViewModel>(again)[1].selected.get() }
        // The log is cleared after the first submit, so the PUT check below only sees requests
        // from the edit. The trailing space in that check stops id 1 from matching a path such as
        // question/reply/12.
        ShadowLog.clear()
        tap(again, wait<SingleOptionViewModel>(again)[0].title.get())
        submit(again)
        val edited = reply(1)!!
        assertEquals(posted.get("id"), edited.get("id"))
        assertEquals(listOf(1), edited.getAsJsonArray("reply_options").map { it.asInt })
        // the change goes to the answer's own id, not the course's
        assertNotEquals(intent.getIntExtra("data", -1), posted.get("id").asInt)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("PUT ") && it.msg.contains("question/reply/${posted.get("id").asInt} ") })
    }

    /**
     * Both options stay selected on a multi-choice question, and the stored reply lists both ids,
     * 4 and 5.
     */
    @Test fun selfTestMultipleChoice() {
        val q = open(pickCourse(fromMine({ it.itemOffline }, SelfTestActivity::class.java)), SelfTestQuestionActivity::class.java)
        val options = wait<MultiOptionViewModel>(q)
        tap(q, options[0].title.get()); tap(q, options[1].title.get())
        assertTrue(options[0].selected.get() && options[1].selected.get())
        submit(q)
        assertEquals(listOf(4, 5), reply(3)!!.getAsJsonArray("reply_options").map { it.asInt })
    }

    @Test fun essayTypedAnswer() {
        // Course index 1 opens question 2, which shows an input row; the typed text is stored as
        // reply_content.
        val q = open(pickCourse(fromMine({ it.itemHome }, HomeWorkActivity::class.java), 1), HomeWorkQuestionActivity::class.java)
        wait<InputViewModel>(q)
        views(q.window.decorView).filterIsInstance<EditText>().first().setText("Home first")
        submit(q)
        assertEquals("Home first", reply(2)!!.get("reply_content").asString)
    }

    /**
     * Here the list screen is built directly rather than from the Mine tab. onClick toggles:
     * choosing 0 and then 2 leaves only 2 selected, and a second click on 2 clears it.
     */
    @Test fun singleChoiceKeepsOneSelection() {
        val q = open(pickCourse(Robolectric.buildActivity(HomeWorkActivity::class.java).setup().get()), HomeWorkQuestionActivity::class.java)
        val options = wait<SingleOptionViewModel>(q)
        options[0].onClick(); options[2].onClick()
        assertEquals(listOf(false, false, true), options.map { it.selected.get() })
        options[2].onClick()
        assertTrue(options.none { it.selected.get() })
        // nothing chosen: the user is told, no answer is sent
        wait<ButtonViewModel>(q).first().performClick()
        assertEquals(q.getString(R.string.msg_no_choice), ShadowToast.getTextOfLatestToast())
        // The main looper runs for a second, so a submit that was wrongly sent would have time to
        // finish the screen or store a reply.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(!q.isFinishing && reply(1) == null)
    }

    /**
     * After the two taps, the task's own view model must turn completed. Reopening with the same
     * intent must show only the first task as done.
     */
    @Test fun actionListTaskStaysDone() {
        val intent = pickCourse(fromMine({ it.root.findViewById(R.id.icon_4) }, ActionListHomeActivity::class.java))
        val list = open(intent, ActionListActivity::class.java)
        val task = wait<ExpandableViewModel>(list).first()
        shown(list, task.title.get())
        // the row's action button: a first tap asks to confirm, a second marks the task done
        tap(list, list.getString(R.string.mine_action_finish_text))
        tap(list, list.getString(R.string.mine_action_confirm_text))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        until { task.isCompleted }
        val reopened = open(intent, ActionListActivity::class.java)
        until { wait<ExpandableViewModel>(reopened).first().isCompleted }
        assertTrue(wait<ExpandableViewModel>(reopened).drop(1).none { it.isCompleted })
    }

    /**
     * Two sessions of 600 s and 330 s are added straight into the server's user record through
     * reflection. The user is found by this test's email. The middle value of each record is a
     * timestamp in epoch seconds.
     */
    @Test fun learningTime() {
        // test-only: two sessions of the learn socket in the server's record (10 min and 5.5 min)
        val api = server.BackendServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(AppTestSupport.server)
        val users = api.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(api) as Map<*, *>
        val now = System.currentTimeMillis() / 1000
        val u = users.values.first { it!!.javaClass.getDeclaredField("email").apply { isAccessible = true }.get(it) == email }
        @Suppress("UNCHECKED_CAST")
        (u!!.javaClass.getDeclaredField("learned").apply { isAccessible = true }.get(u) as MutableList<LongArray>)
            .apply { add(longArrayOf(1, now - 330, 600)); add(longArrayOf(2, now, 330)) }
        // The cast gives access to viewModel; 600 + 330 = 930 s is 15.5 minutes, which is shown as
        // "15", so the fraction is dropped.
        val a = fromMine({ it.itemSearch }, LearnTimeActivity::class.java) as BaseVModelActivity<*, *>
        val vm = a.viewModel as com.bradezo.app.viewmodel.mine.activity.LearnTimeActivityVModel
        until { vm.hasLearned.get() }
        assertEquals("15", vm.totalMinutes.get())
        assertEquals("15", a.findViewById<TextView>(R.id.hour_view).text.toString())
    }
}
