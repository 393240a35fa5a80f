package com.bradezo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.app.view.mine.activity.ActionListActivity
import com.bradezo.app.view.mine.activity.ActionListHomeActivity
import com.bradezo.app.view.mine.activity.HomeWorkActivity
import com.bradezo.app.view.mine.activity.HomeWorkQuestionActivity
import com.bradezo.app.view.mine.activity.LearnTimeActivity
import com.bradezo.app.view.mine.activity.SelfTestActivity
import com.bradezo.app.view.mine.activity.SelfTestQuestionActivity
import com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel
import com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel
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
import java.util.concurrent.TimeUnit

/** J15 homework, J16 self-test, J17 action list, J34 learning time; answer edits and option selection. */
@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    private var token = ""
    private var email = ""

    @Before fun login() {
        AppTestSupport.clearUser()
        email = "p${System.nanoTime()}@test.example"
        token = AppTestSupport.loggedInUser(email).token
    }

    /** The view models of every list on the screen. */
    private fun vms(a: Activity): List<Any> {
        val out = mutableListOf<Any>()
        fun walk(v: View) {
            if (v is RecyclerView) (v.adapter as? ViewModelAdapter)?.let { out.addAll(it.items) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        ((a as? BaseVModelActivity<*, *>)?.viewModel as? io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel<*>)
            ?.adapter?.let { out.addAll(it.items) }
        return out.distinct()
    }

    private inline fun <reified T> wait(a: Activity): List<T> {
        AppTestSupport.waitFor { vms(a).filterIsInstance<T>().isNotEmpty() }
        return vms(a).filterIsInstance<T>()
    }

    /** From the entry screen: the first label, its first course; the screen the course opens. */
    private fun pickCourse(entry: Class<out Activity>, opens: Class<out Activity>): Intent {
        val home = Robolectric.buildActivity(entry).setup().get()
        wait<LabelViewModel>(home).first().onClick()
        wait<CourseViewModel>(home).first().onClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(opens.name, next.component!!.className)
        return next
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun reply(questionId: Int) = AppTestSupport.call("GET", "question/reply/$questionId", token = token)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun submit(a: Activity) {
        wait<ButtonViewModel>(a).first().performClick()
        AppTestSupport.waitFor { a.isFinishing }
    }

    @Test fun j15HomeworkAnswerThenEdit() {
        val intent = pickCourse(HomeWorkActivity::class.java, HomeWorkQuestionActivity::class.java)
        val first = open(intent)
        wait<SingleOptionViewModel>(first)[1].onClick()
        submit(first)
        val posted = reply(1)!!
        assertEquals(listOf(2), posted.getAsJsonArray("reply_options").map { it.asInt })

        val again = open(intent)
        AppTestSupport.waitFor { wait<SingleOptionViewModel>(again)[1].selected.get() }
        ShadowLog.clear()
        wait<SingleOptionViewModel>(again)[0].onClick()
        submit(again)
        val edited = reply(1)!!
        assertEquals(posted.get("id"), edited.get("id"))
        assertEquals(listOf(1), edited.getAsJsonArray("reply_options").map { it.asInt })
        // the change goes to the answer's own id, not the course's
        assertNotEquals(intent.getIntExtra("data", -1), posted.get("id").asInt)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("PUT ") && it.msg.contains("question/reply/${posted.get("id").asInt} ") })
    }

    @Test fun j16SelfTestMultipleChoice() {
        val q = open(pickCourse(SelfTestActivity::class.java, SelfTestQuestionActivity::class.java))
        val options = wait<MultiOptionViewModel>(q)
        options[0].onClick(); options[1].onClick()
        assertTrue(options[0].selected.get() && options[1].selected.get())
        submit(q)
        assertEquals(listOf(4, 5), reply(3)!!.getAsJsonArray("reply_options").map { it.asInt })
    }

    @Test fun singleChoiceKeepsOneSelection() {
        val q = open(pickCourse(HomeWorkActivity::class.java, HomeWorkQuestionActivity::class.java))
        val options = wait<SingleOptionViewModel>(q)
        options[0].onClick(); options[2].onClick()
        assertEquals(listOf(false, false, true), options.map { it.selected.get() })
        options[2].onClick()
        assertTrue(options.none { it.selected.get() })
        // nothing chosen: no answer is sent
        wait<ButtonViewModel>(q).first().performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(!q.isFinishing && reply(1) == null)
    }

    @Test fun j17ActionListTaskStaysDone() {
        val intent = pickCourse(ActionListHomeActivity::class.java, ActionListActivity::class.java)
        val list = open(intent)
        val task = wait<ExpandableViewModel>(list).first()
        task.onClick(); task.onClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppTestSupport.waitFor { task.isCompleted }
        val reopened = open(intent)
        AppTestSupport.waitFor { wait<ExpandableViewModel>(reopened).first().isCompleted }
        assertTrue(wait<ExpandableViewModel>(reopened).drop(1).none { it.isCompleted })
    }

    @Test fun j34LearningTime() {
        // test-only: two section visits in the server's record (10 min credited to the first, 5.5 to the second)
        val api = server.BackendServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(AppTestSupport.server)
        val users = api.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(api) as Map<*, *>
        val now = System.currentTimeMillis() / 1000
        val u = users.values.first { it!!.javaClass.getDeclaredField("email").apply { isAccessible = true }.get(it) == email }
        @Suppress("UNCHECKED_CAST")
        (u!!.javaClass.getDeclaredField("visits").apply { isAccessible = true }.get(u) as MutableList<LongArray>)
            .apply { add(longArrayOf(1, now - 930)); add(longArrayOf(2, now - 330)) }
        val a = Robolectric.buildActivity(LearnTimeActivity::class.java).setup().get() as BaseVModelActivity<*, *>
        val vm = a.viewModel as com.bradezo.app.viewmodel.mine.activity.LearnTimeActivityVModel
        AppTestSupport.waitFor { vm.hasLearned.get() }
        assertEquals("15", vm.totalMinutes.get())
    }
}
