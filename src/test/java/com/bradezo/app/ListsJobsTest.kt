package com.bradezo.app

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.ApkInfoActivity
import com.bradezo.app.view.general.activity.GeneralBigImageActivity
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.view.mine.activity.*
import com.bradezo.app.viewmodel.general.activity.GeneralBigImageVModel
import com.bradezo.app.viewmodel.mine.item.*
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Lists and settings jobs (J25–J30, J36) from their entries, logged in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListsJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    private lateinit var token: String

    @Before fun login() {
        AppTestSupport.clearUser()
        token = AppTestSupport.loggedInUser("l${System.nanoTime()}@test.io").token
    }

    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun rows(a: Activity) = ((a as BaseVModelActivity<*, *>).viewModel as BaseHFSRecyclerVModel<*>).adapter

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun page(path: String) = AppTestSupport.call("GET", "$path?page=1&size=10", token = token)!!.asJsonObject.getAsJsonArray("content")

    private fun textView(v: View, text: String): TextView? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textView(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test fun favouritesOpenAndRemove() {
        AppTestSupport.call("PUT", "section/collect/1", token = token)
        val fav = open(FavActivity::class.java)
        AppTestSupport.waitFor { rows(fav).size == 1 }
        val row = rows(fav)[0] as FavoriteItemVModel
        row.openArticle()
        assertEquals(ArticleActivity::class.java.name, shadowOf(fav).nextStartedActivity.component!!.className)
        row.performDelete()
        confirm()
        AppTestSupport.waitFor { rows(fav).isEmpty() }
        assertEquals(0, page("collect").size())
    }

    @Test fun learningHistoryListsOpenedSections() {
        AppTestSupport.call("PUT", "user/recent_section/1", token = token)
        AppTestSupport.call("PUT", "user/recent_section/2", token = token)
        val history = open(LearningHistoryActivity::class.java)
        AppTestSupport.waitFor { rows(history).filterIsInstance<LearningHistoryItemViewModel>().size == 2 }
        rows(history).filterIsInstance<LearningHistoryItemViewModel>().first().openArticle()
        assertEquals(ArticleActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
    }

    @Test fun messageOpenedIsReadAndDeleteRemovesIt() {
        val messages = open(MessageActivity::class.java)
        val count = page("message").size()
        assertTrue(count > 0)
        AppTestSupport.waitFor { rows(messages).size == count }
        val first = page("message")[0].asJsonObject
        (rows(messages)[0] as SelectItemViewModel).notifyFirst()
        AppTestSupport.waitFor { page("message")[0].asJsonObject.get("is_read").asBoolean }
        assertNotNull(shadowOf(messages).nextStartedActivity)
        (rows(messages)[0] as SelectItemViewModel).notifySecond()
        confirm()
        AppTestSupport.waitFor { rows(messages).size == count - 1 }
        assertTrue(page("message").none { it.asJsonObject.get("id") == first.get("id") })
    }

    @Test fun feedbackSentThenListedAndImageShownFullScreen() {
        val feedback = open(FeedbackActivity::class.java)
        val send = feedback.getString(R.string.activity_feedback4)
        textView(feedback.window.decorView, send)!!.performClick()
        assertEquals(0, page("feedback").size()) // an empty text is refused
        (rows(feedback)[0] as ClearableTextItemViewModel).text.set("It works")
        textView(feedback.window.decorView, send)!!.performClick()
        AppTestSupport.waitFor { page("feedback").size() == 1 }
        AppTestSupport.call("POST", "feedback", mapOf("content" to "pics", "media_list" to listOf("https://img.example/a.png", "https://img.example/b.png")), token)
        val records = open(FeedbackRecordActivity::class.java)
        AppTestSupport.waitFor { rows(records).size == 2 }
        val withImages = rows(records).filterIsInstance<FeedbackItemViewModel>().first { it.entity.mediaList.size == 2 }
        val images = withImages.javaClass.getDeclaredField("imageItems").apply { isAccessible = true }.get(withImages) as List<*>
        (images[1] as ActionLabelItemViewModel).action!!.run()
        val big = next(records, GeneralBigImageActivity::class.java)
        assertEquals("2/2", ((big as BaseVModelActivity<*, *>).viewModel as GeneralBigImageVModel).pageText.get())
    }

    @Test fun inviteDetailsRecordsAndPoster() {
        val invite = open(InviteActivity::class.java)
        AppTestSupport.waitFor { rows(invite).isNotEmpty() }
        val records = open(InviteRecordActivity::class.java)
        AppTestSupport.waitFor { true }
        assertEquals(page("user/invite").size(), rows(records).size)
        val poster = open(PosterActivity::class.java)
        AppTestSupport.waitFor { rows(poster).filterIsInstance<BannerPagerViewModel>().firstOrNull()?.list?.size == 2 }
    }

    @Test fun settingsLogOut() {
        val setting = open(SettingActivity::class.java)
        androidx.databinding.DataBindingUtil.getBinding<com.bradezo.app.databinding.SettingActivityBinding>(
            setting.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.logoutLayout.performClick()
        confirm()
        AppTestSupport.waitFor { !LocalUser.getInstance().isLogin() }
        assertEquals(EmailLoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        try { page("message"); fail("token still valid") } catch (e: IllegalStateException) { }
    }

    @Test fun unauthorizedAnswerLogsOut() {
        AppTestSupport.call("POST", "auth/logout", token = token)
        val fav = open(FavActivity::class.java)
        AppTestSupport.waitFor { !LocalUser.getInstance().isLogin() }
        assertEquals(EmailLoginActivity::class.java.name, shadowOf(fav.application).nextStartedActivity.component!!.className)
    }

    @Test fun versionRowOpensAppInfo() {
        val setting = open(SettingActivity::class.java)
        // the version row is the fourth view of the settings layout (binding_4)
        ((setting.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        val info = next(setting, ApkInfoActivity::class.java)
        assertEquals(9, rows(info).size)
    }
}
