/*
 * Drives the list and settings screens end to end for a logged-in user. Data is seeded through
 * AppTestSupport.call with the user's token, a screen is built with Robolectric, and the test
 * waits until its adapter holds the expected rows. Taps then go through the real views. Results
 * are checked on screen, through toasts, started intents and dialogs, and on the server by reading
 * the same list back with page. The helpers form one flow: open or next builds a screen, rows
 * reads its adapter, tap or a binding's view acts, confirm accepts the dialog that follows, and
 * waitFor polls until the asynchronous answer lands.
 */
package com.bradezo.app

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradezo.app.AppTestSupport.findBinding
import com.bradezo.app.AppTestSupport.tap
import com.bradezo.app.AppTestSupport.views
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.ApkInfoActivity
import com.bradezo.app.view.general.activity.GeneralBigImageActivity
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.view.mine.activity.*
import com.bradezo.app.viewmodel.mine.item.*
import com.mlsdev.rximagepicker.RxImagePicker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.shadows.ShadowToast

/** Lists and settings jobs from their entries, logged in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListsJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    private lateinit var token: String

    @Before fun login() {
        AppTestSupport.clearUser()
        // A fresh account per test, its email made unique by System.nanoTime, keeps lists seeded
        // by earlier tests out of view.
        token = AppTestSupport.loggedInUser("l${System.nanoTime()}@test.io").token
    }

    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    /**
     * Takes the next intent started from the given activity and asserts that it targets cls. It
     * then builds that activity from the same intent so any extras reach it, and fails if nothing
     * was started.
     */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Only screens whose view model is a BaseHFSRecyclerVModel can be read this way; for any other
     * screen the cast fails. The adapter is then read as the list of item view models.
     */
    private fun rows(a: Activity) = ((a as BaseVModelActivity<*, *>).viewModel as BaseHFSRecyclerVModel<*>).adapter

    /**
     * Accepts the latest dialog by its positive button; fails with a cast error if the latest
     * dialog is not an AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Reads the first ten entries of a list straight from the server with the test user's token,
     * so assertions compare the screen with what the server holds; the !! fails the test if the
     * call returns no body.
     */
    private fun page(path: String) = AppTestSupport.call("GET", "$path?page=1&size=10", token = token)!!.asJsonObject.getAsJsonArray("content")

    /**
     * Runs 100 ms of posted main-looper work so the lists lay out their rows.
     */
    private fun frames() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the lists lay out

    /**
     * Collects every binding of type B under the window, in the order views returns them, so an
     * index such as [1] picks the second matching row.
     */
    private inline fun <reified B : androidx.databinding.ViewDataBinding> bindings(a: Activity) =
        views(a.window.decorView).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? B }


    @Test fun favouritesOpenAndRemove() {
        // Two favourites with different access rules give one row that is refused and one that
        // opens.
        AppTestSupport.call("PUT", "section/collect/1", token = token)
        AppTestSupport.call("PUT", "section/collect/2", token = token)
        val fav = open(FavActivity::class.java)
        AppTestSupport.waitFor { rows(fav).size == 2 }
        // The names come from the server's order, so the taps find rows by their text and need not
        // assume how the screen orders them.
        val names = page("collect").map { it.asJsonObject.get("name").asString }
        tap(fav, names[0]) // newest: section 2, not free for an unpaid user
        assertEquals(fav.getString(R.string.str_no_permission_to_view), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(fav).nextStartedActivity)
        tap(fav, names[1])
        assertEquals(ArticleActivity::class.java.name, shadowOf(fav).nextStartedActivity.component!!.className)
        // After the second row is deleted and confirmed, only section 2 should remain on the
        // screen and on the server.
        bindings<com.bradezo.app.databinding.ItemMineImageBinding>(fav)[1].imageView.performClick() // its delete icon
        confirm()
        AppTestSupport.waitFor { rows(fav).size == 1 }
        assertEquals(listOf(2), page("collect").map { it.asJsonObject.get("id").asInt })
    }

    @Test fun learningHistoryListsOpenedSections() {
        AppTestSupport.call("PUT", "user/recent_section/1", token = token)
        AppTestSupport.call("PUT", "user/recent_section/2", token = token)
        val history = open(LearningHistoryActivity::class.java)
        // Filtered by item type because the adapter can hold rows of other kinds; two history
        // items must appear.
        AppTestSupport.waitFor { rows(history).filterIsInstance<LearningHistoryItemViewModel>().size == 2 }
        val items = rows(history).filterIsInstance<LearningHistoryItemViewModel>()
        assertEquals(page("learn").map { it.asJsonObject.get("name").asString }, items.map { it.title.get() }) // newest (2) first
        tap(history, items[0].title.get()!!) // section 2 is not free: an unpaid user gets the toast
        assertEquals(history.getString(R.string.mine_history_disable), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(history).nextStartedActivity)
        tap(history, items[1].title.get()!!)
        assertEquals(ArticleActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
    }

    /**
     * Eleven opened sections are one more than a page of ten, so the list shows 10 first and 11
     * after onLoadMore.
     */
    @Test fun learningHistoryLoadsItsNextPage() {
        (1..11).forEach { AppTestSupport.call("PUT", "user/recent_section/$it", token = token) }
        val history = open(LearningHistoryActivity::class.java)
        AppTestSupport.waitFor { rows(history).size == 10 }
        (history.viewModel as com.bradezo.app.viewmodel.mine.activity.LearningHistoryActivityViewModel).onLoadMore(history.findViewById<SmartRefreshLayout>(R.id.hfs_refresh_layout)!!)
        AppTestSupport.waitFor { rows(history).size == 11 }
    }

    @Test fun messageOpenedIsReadAndDeleteRemovesIt() {
        val messages = open(MessageActivity::class.java)
        // No messages are seeded, so the expected count is taken from the server, and a new
        // account must already have at least one.
        val count = page("message").size()
        assertTrue(count > 0)
        AppTestSupport.waitFor { rows(messages).size == count }
        val first = page("message")[0].asJsonObject
        // A message counts as unread while the first row's divider is visible; frames() lets the
        // list lay out before this is read.
        val unread = { bindings<com.bradezo.app.databinding.MineItemBinding2>(messages)[0].divider.visibility == View.VISIBLE }
        frames()
        assertTrue(unread())
        tap(messages, first.get("title").asString)
        // Opening the message marks it read on the server, and the next screen starts only after
        // that answer, so the two waits come in this order.
        AppTestSupport.waitFor { page("message")[0].asJsonObject.get("is_read").asBoolean }
        AppTestSupport.waitFor { shadowOf(messages).nextStartedActivity != null } // opened once the answer is back
        // The last ImageView inside the first row acts as its delete icon. After confirming, both
        // the list and the server lose exactly that message.
        views(bindings<com.bradezo.app.databinding.MineItemBinding2>(messages)[0].root).last { it is android.widget.ImageView }.performClick() // delete icon
        confirm()
        AppTestSupport.waitFor { rows(messages).size == count - 1 }
        assertTrue(page("message").none { it.asJsonObject.get("id") == first.get("id") })
    }

    /** Adds a picture through the grid's add button: [option] 0 takes it with the camera, 1 picks it from the gallery. */
    private fun addPicture(feedback: Activity, option: Int) {
        // The adapter's second row is the picture chooser; its count before the add gives the
        // count + 1 to wait for.
        val chooser = rows(feedback)[1] as ItemFeedbackImgChooseVModel
        val count = chooser.getImages().size
        val image = java.io.File(feedback.cacheDir, "picture$option.jpg")
        // Writes a real 8 by 8 JPEG so that the file handed back by the picker holds actual image
        // data.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        RxImagePicker.answer(image) // what the user takes or picks
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // frames: the grid lays out
        views(feedback.window.decorView).last { it.id == R.id.image_view }.performClick() // the add button ends the grid
        // The option sheet is a dialog whose SectionItemBinding holds the two choices, so option 0
        // picks layoutHeader and 1 picks layoutBody.
        val options = findBinding<com.bradezo.app.databinding.SectionItemBinding>(ShadowDialog.getLatestDialog().window!!.decorView)!!
        listOf(options.layoutHeader, options.layoutBody)[option].performClick()
        // Permissions are granted after the choice because the choice asks for them; the file then
        // arrives asynchronously.
        AppTestSupport.allowPermissions() // storage and camera
        AppTestSupport.waitFor { chooser.getImages().size == count + 1 }
    }

    @Test fun feedbackSentThenListedAndImageShownFullScreen() {
        val setting = open(SettingActivity::class.java)
        settings(setting).feedbackText.performClick() // the settings row joined to the feedback screen
        val feedback = next(setting, FeedbackActivity::class.java)
        val send = feedback.getString(R.string.activity_feedback4)
        // Sending with no text must be refused before any request, so the server still holds zero
        // feedback.
        tap(feedback, send)
        assertEquals(feedback.getString(R.string.activity_feedback2), ShadowToast.getTextOfLatestToast()) // an empty text is refused
        assertEquals(0, page("feedback").size())
        addPicture(feedback, 0) // camera
        addPicture(feedback, 1) // gallery
        frames()
        // Removing the newest picture drops the count from 2 to 1, and the next gallery add brings
        // it back to 2, which the media check below expects.
        views(feedback.window.decorView).first { it.id == R.id.remove_view && it.isShown }.performClick() // the newest picture's remove corner
        AppTestSupport.waitFor { (rows(feedback)[1] as ItemFeedbackImgChooseVModel).getImages().size == 1 }
        addPicture(feedback, 1)
        views(feedback.window.decorView).filterIsInstance<android.widget.EditText>().single().setText("It works")
        tap(feedback, send)
        // The longer wait covers uploading both pictures before the feedback is posted; each media
        // entry must then be an uploaded file path.
        AppTestSupport.waitFor(10000) { page("feedback").size() == 1 }
        assertTrue(page("feedback")[0].asJsonObject.getAsJsonArray("media_list").map { it.asString }.let { m -> m.size == 2 && m.all { "/api/files/" in it } })
        tap(feedback, feedback.getString(R.string.activity_feedback5)) // header right: past feedback
        val records = next(feedback, FeedbackRecordActivity::class.java)
        AppTestSupport.waitFor { rows(records).size == 1 }
        frames()
        val shown = views(records.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        val date = (rows(records).single() as FeedbackItemViewModel).date.get()!!
        // The record row must show the typed text, the date its item view model formats and the
        // no_feedback text.
        assertTrue(shown.containsAll(listOf("It works", date, records.getString(R.string.no_feedback))))
        // The second ProfileHeaderBinding is the record's second picture, so the full-screen
        // viewer must show position 2 of 2.
        bindings<com.bradezo.app.databinding.ProfileHeaderBinding>(records)[1].iconView.performClick()
        val big = next(records, GeneralBigImageActivity::class.java)
        assertTrue(views(big.window.decorView).any { it is TextView && it.text.toString() == "2/2" })
    }

    @Test fun inviteDetailsRecordsAndPoster() {
        val friend = "f${System.nanoTime()}@test.io" // registers with the user as inviter
        // The friend goes through the email-code flow. A code is requested, then checked with the
        // code the server recorded. Registration then names the logged-in user as inviter, so the
        // invite count below reads 1.
        AppTestSupport.call("GET", "supplier/email?email=$friend&action=register")
        AppTestSupport.call("POST", "supplier/email", mapOf("email" to friend, "code" to AppTestSupport.server.lastCode(friend), "action" to "register"))
        AppTestSupport.call("POST", "auth/register", mapOf("email" to friend, "password" to "secret123", "inviter_id" to LocalUser.getInstance().userProperty.get()!!.userId))
        val invite = open(InviteActivity::class.java)
        AppTestSupport.waitFor { rows(invite).size == 2 }
        frames()
        // The one ItemMineBinding row's third text shows the number of invited friends.
        assertEquals("1", bindings<com.bradezo.app.databinding.ItemMineBinding>(invite).single().textThird.text.toString())
        tap(invite, invite.getString(R.string.invite_record_title))
        val records = next(invite, InviteRecordActivity::class.java)
        AppTestSupport.waitFor { rows(records).size == 1 }
        tap(invite, invite.getString(R.string.invite_share_poster))
        val poster = next(invite, PosterActivity::class.java)
        // The poster screen is ready once its banner item holds two posters.
        AppTestSupport.waitFor { rows(poster).filterIsInstance<BannerPagerViewModel>().firstOrNull()?.list?.size == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // frames: the pager lays out its cards
        tap(poster, poster.getString(R.string.str_mine_poster_wechat)) // WeChat through the stand-in
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == poster.getString(R.string.text_share_fail) } // no WeChat here
        tap(poster, poster.getString(R.string.str_mine_poster_save))
        AppTestSupport.allowPermissions() // storage
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == poster.getString(R.string.str_photo_is_save_locality) }
        // Saving must leave exactly one non-empty file in that external-storage folder.
        assertTrue(java.io.File(android.os.Environment.getExternalStorageDirectory(), "GGLib").listFiles()!!.single().length() > 0)
    }

    /**
     * The settings screen's binding, found on the root of its inflated layout.
     */
    private fun settings(a: Activity) =
        androidx.databinding.DataBindingUtil.getBinding<com.bradezo.app.databinding.SettingActivityBinding>(a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    @Test fun settingsSwitchPagesCacheAndLogOut() {
        val setting = open(SettingActivity::class.java)
        val b = settings(setting)
        b.backgroundPlaySwitch.performClick()
        // The switch tap must store background play as on under background_play_status.
        assertTrue(io.galvafen.library.AppStorage.getBoolean("background_play_status", false))
        b.userAgreementText.performClick()
        assertEquals(com.bradezo.app.view.general.activity.WebViewActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        // A 4 KB file in the cache dir is what clearing the cache must delete.
        val cached = java.io.File(setting.cacheDir, "c.tmp").apply { writeBytes(ByteArray(4096)) }
        b.cacheLayout.performClick()
        confirm()
        AppTestSupport.waitFor { !cached.exists() }
        b.logoutLayout.performClick()
        confirm()
        AppTestSupport.waitFor { !LocalUser.getInstance().isLogin() }
        assertEquals(EmailLoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        // After logout the old token must be refused: page is expected to throw
        // IllegalStateException, and a normal return fails the test.
        try { page("message"); fail("token still valid") } catch (e: IllegalStateException) { }
    }

    @Test fun unauthorizedAnswerLogsOut() {
        // The token is ended on the server before the screen opens, so the favourites request is
        // answered as unauthorised; the login screen is then started from the application, not the
        // activity.
        AppTestSupport.call("POST", "auth/logout", token = token)
        val fav = open(FavActivity::class.java)
        AppTestSupport.waitFor { !LocalUser.getInstance().isLogin() }
        assertEquals(EmailLoginActivity::class.java.name, shadowOf(fav.application).nextStartedActivity.component!!.className)
    }

    @Test fun versionRowOpensAppInfo() {
        val setting = open(SettingActivity::class.java)
        assertEquals("V4.1.4", settings(setting).versionText.text.toString())
        tap(setting, setting.getString(R.string.setting_version))
        val info = next(setting, ApkInfoActivity::class.java)
        // The app info screen is expected to list nine rows.
        assertEquals(9, rows(info).size)
    }
}
