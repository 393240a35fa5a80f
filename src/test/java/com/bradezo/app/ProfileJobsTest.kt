/*
 * Robolectric tests of the profile screens: the Mine tab's content and entries, editing name,
 * company and position, an avatar picked, cropped and uploaded, a phone changed and unbound, and
 * requests the app refuses. Each test usually sets server state over HTTP, then calls
 * refreshUserInfo and waits for LocalUser. It opens a screen, acts on its views, and checks the
 * result both on the server and in LocalUser. next takes each started intent in turn, so a screen
 * must be opened before the next screen's intent is read. settle covers cases where nothing may
 * change.
 */
package com.bradezo.app

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.bradezo.app.AppTestSupport.findBinding
import com.bradezo.app.AppTestSupport.tap
import com.bradezo.app.AppTestSupport.views
import com.bradezo.app.databinding.GeneralHeaderBinding
import com.bradezo.app.databinding.HomePageContentBinding
import com.bradezo.app.databinding.PersonalInfoActivityBinding
import com.bradezo.app.databinding.SectionItemBinding
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.CropImageActivity
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.mine.activity.*
import com.bradezo.app.viewmodel.mine.activity.*
import com.bradezo.app.viewmodel.mine.item.PositionItemViewModel
import com.mlsdev.rximagepicker.RxImagePicker
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** Profile jobs from their entries, logged in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    /**
     * Both values are assigned in login before every test; serverUser and the phone tests need the
     * token, and setPaid needs the email.
     */
    private lateinit var token: String
    private lateinit var email: String

    @Before fun login() {
        AppTestSupport.clearUser()
        email = "p${System.nanoTime()}@test.io"
        token = AppTestSupport.loggedInUser(email).token
    }

    /**
     * Fetches the user afresh on every call, so str always reads the server's current value rather
     * than a cached one.
     */
    private fun serverUser() = AppTestSupport.call("GET", "user", token = token)!!.asJsonObject
    /**
     * A JSON null becomes a Kotlin null, which lets cleared fields such as phone or company be
     * checked with isNullOrEmpty.
     */
    private fun str(key: String) = serverUser().get(key).let { if (it.isJsonNull) null else it.asString }

    /**
     * The binding's class name is used as the failure message, so a missing binding says which one
     * was missing.
     */
    private inline fun <reified B : ViewDataBinding> Activity.binding(): B =
        findBinding<B>(window.decorView).also { assertNotNull(B::class.java.simpleName, it) }!!

    /** The activity the last one started, created as the system would. */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun personalInfo(): PersonalInfoActivity =
        Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()

    /**
     * The header's primaryText acts as the save button on the edit screens.
     */
    private fun saveByHeader(a: Activity) = a.binding<GeneralHeaderBinding>().primaryText.performClick()

    /** The screen's EditTexts in layout order; [tap] clicks the view that shows [text] and takes clicks. */
    private fun Activity.edits() = views(window.decorView).filterIsInstance<EditText>()
    private fun res(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test fun mineTabShowsUserAndOpensEachScreen() {
        // The name and company are set on the server first. The tab shows the name in countText
        // and the company in titleText, and it reads the valid length set by setPaid when it
        // resumes.
        AppTestSupport.call("PUT", "user", mapOf("name" to "Ann Lee", "fill_company" to "Acme"), token)
        LocalUser.getInstance().refreshUserInfo()
        AppTestSupport.waitFor { LocalUser.getInstance().userProperty.get()?.name == "Ann Lee" }
        AppTestSupport.setPaid(email, 30) // the tab reads the valid length from the server on resume
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        views(home.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 2
        AppTestSupport.waitFor { findBinding<HomePageContentBinding>(home.window.decorView)?.countText?.text?.toString() == "Ann Lee" }
        val b = home.binding<HomePageContentBinding>()
        assertEquals("Acme", b.titleText.text.toString())
        val app = RuntimeEnvironment.getApplication()
        AppTestSupport.waitFor { b.badgeText.text.toString() == app.getString(R.string.vip_valid_days, 30) && b.subtitleText.text.isNotBlank() }
        val menu = listOf(b.itemFeedback to PersonalInfoActivity::class.java, b.itemHome to HomeWorkActivity::class.java,
            b.itemOffline to SelfTestActivity::class.java, b.itemSearch to LearnTimeActivity::class.java,
            b.itemHistory to FavActivity::class.java, b.itemCategory to LearningHistoryActivity::class.java,
            b.itemDownload to InviteActivity::class.java, b.rootLayout to ConversionCodeActivity::class.java,
            b.itemSetting to SettingActivity::class.java, b.root.findViewById<View>(R.id.icon_4) to ActionListHomeActivity::class.java,
            views(b.root).filterIsInstance<androidx.cardview.widget.CardView>().first { it.hasOnClickListeners() } to
                com.bradezo.app.view.home.activity.LearnCardActivity::class.java)
        // Each click's started intent is popped right away, so every assertion sees only the
        // screen that its own view opened.
        for ((view, cls) in menu) {
            view.performClick()
            assertEquals(cls.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
        b.itemFavorite.performClick() // a paying user's valid length opens its dialog, not the pay screen
        assertTrue(ShadowDialog.getLatestDialog() is com.bradezo.app.view.mine.dialog.SimpleDialog)
    }

    @Test fun editNameCompanyPositionSavedOnServer() {
        AppTestSupport.call("PUT", "user", mapOf("fill_company" to "Acme"), token)
        LocalUser.getInstance().refreshUserInfo()
        AppTestSupport.waitFor { LocalUser.getInstance().getCompany() == "Acme" }
        val info = personalInfo()
        info.binding<PersonalInfoActivityBinding>().layoutNickname.performClick()
        val edit = next(info, EditNameActivity::class.java)
        // An empty name is saved first; settle gives any answer time to arrive before checking
        // that the screen stayed open.
        edit.edits().single().setText("")
        saveByHeader(edit)
        settle()
        assertFalse("an empty name is refused", edit.isFinishing)
        edit.edits().single().setText("Neo Name")
        saveByHeader(edit)
        AppTestSupport.waitFor { edit.isFinishing && LocalUser.getInstance().userProperty.get()?.name == "Neo Name" }
        AppTestSupport.waitFor { info.binding<PersonalInfoActivityBinding>().tvNickname.text.toString() == "Neo Name" }

        info.binding<PersonalInfoActivityBinding>().layoutAddress.performClick()
        val company = next(info, EditCompanyActivity::class.java)
        // The company screen opens prefilled with the server value set at the start of this test.
        assertEquals("Acme", company.edits().single().text.toString())
        company.edits().single().setText("Beta Ltd")
        saveByHeader(company)
        AppTestSupport.waitFor { str("company") == "Beta Ltd" && LocalUser.getInstance().getCompany() == "Beta Ltd" }

        info.binding<PersonalInfoActivityBinding>().layoutGender.performClick()
        val position = next(info, EditPositionActivity::class.java)
        // The list must hold more than one item before index 1 is read; the chosen item's title
        // must become the server's position.
        AppTestSupport.waitFor { position.viewModel.adapter.size > 1 }
        val item = position.viewModel.adapter[1] as PositionItemViewModel
        item.performClick()
        saveByHeader(position)
        AppTestSupport.waitFor { str("position") == item.title.get() }
        AppTestSupport.waitFor { LocalUser.getInstance().userProperty.get()?.position == item.title.get() }

        // the edited name survives a fresh login
        val again = AppTestSupport.login(email, "secret123")
        assertEquals("Neo Name", AppTestSupport.call("GET", "user", token = again.token)!!.asJsonObject.get("name").asString)
    }

    @Test fun avatarPickedCroppedAndUploaded() {
        // A 64×64 JPEG is written to the cache and handed to RxImagePicker.answer before the
        // avatar dialog opens its picker.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "pick.jpg")
        FileOutputStream(image).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        RxImagePicker.answer(image)
        val info = personalInfo()
        info.binding<PersonalInfoActivityBinding>().layoutAvatar.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        findBinding<SectionItemBinding>(dialog.window!!.decorView)!!.layoutBody.performClick()
        AppTestSupport.waitFor { shadowOf(info).peekNextStartedActivity() != null }
        val crop = next(info, CropImageActivity::class.java)
        views(crop.window.decorView).filterIsInstance<androidx.appcompat.widget.AppCompatTextView>().first().performClick()
        // The upload is allowed up to 10 seconds; its stored avatar URL must contain /api/files/,
        // and LocalUser must then match the server.
        AppTestSupport.waitFor(10000) { str("avatar")?.contains("/api/files/") == true }
        AppTestSupport.waitFor { LocalUser.getInstance().userProperty.get()?.avatar == str("avatar") }
    }

    @Test fun phoneChangedThroughVerifyThenUnbound() {
        AppTestSupport.bindPhone(token, "13600000001")
        LocalUser.getInstance().refreshUserInfo()
        AppTestSupport.waitFor { LocalUser.getInstance().userProperty.get()?.phone == "13600000001" }
        val info = personalInfo()
        val b = info.binding<PersonalInfoActivityBinding>()
        // tvBirthday shows the bound phone on this screen; the test waits until it does before
        // opening the detail.
        AppTestSupport.waitFor { b.tvBirthday.text.toString() == "13600000001" }
        b.layoutBirthday.performClick()
        val detail = next(info, PhoneDetailActivity::class.java)
        assertEquals("13600000001", views(detail.window.decorView).filterIsInstance<TextView>().single { it.text.startsWith("136") }.text.toString())
        tap(detail, res(R.string.phone_detail_change))
        // changing the phone verifies the old one first
        val verify = next(detail, VerifyPhoneActivity::class.java)
        // The code sent before the change is recorded, so newCode below waits for a new one rather
        // than returning the old code.
        val old = AppTestSupport.server.lastCode("13600000001")
        verify.edits()[0].setText("13600000001")
        tap(verify, res(R.string.send_code_text))
        verify.edits()[1].setText(newCode("13600000001", old))
        tap(verify, res(R.string.login_next))
        AppTestSupport.waitFor { shadowOf(verify).peekNextStartedActivity() != null }
        val bind = next(verify, BindPhoneActivity::class.java)
        bind.edits()[0].setText("13600000002")
        tap(bind, res(R.string.send_code))
        val code = newCode("13600000002", null)
        // The wrong code is chosen to differ from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        bind.edits()[1].setText(if (code == "000000") "111111" else "000000")
        tap(bind, res(R.string.str_bind_phone))
        settle()
        assertEquals("a wrong code is refused", "13600000001", str("phone"))
        bind.edits()[1].setText(code)
        tap(bind, res(R.string.str_bind_phone))
        AppTestSupport.waitFor { str("phone") == "13600000002" }
        AppTestSupport.waitFor { shadowOf(bind).peekNextStartedActivity()?.component?.className == PersonalInfoActivity::class.java.name }
        AppTestSupport.waitFor { b.tvBirthday.text.toString() == "13600000002" }

        b.layoutBirthday.performClick()
        val detail2 = next(info, PhoneDetailActivity::class.java)
        tap(detail2, res(R.string.phone_detail_unbind))
        (ShadowDialog.getLatestDialog() as com.bradezo.app.view.dialog.MessageDialog).viewModel.onConfirmClick()
        AppTestSupport.waitFor { str("phone").isNullOrEmpty() && detail2.isFinishing }
        AppTestSupport.waitFor { b.tvBirthday.text.isNullOrEmpty() }
        b.layoutBirthday.performClick()
        assertEquals("without a phone the bind screen opens", BindPhoneActivity::class.java.name,
            shadowOf(info).nextStartedActivity.component!!.className)
    }

    /**
     * A phone already bound to another account is refused: a toast appears, and lastCode stays the
     * code sent when the other account bound it.
     */
    @Test fun refusals() {
        // a phone bound to another account gets no code
        val other = "q${System.nanoTime()}@test.io"
        AppTestSupport.register(other, "secret123")
        AppTestSupport.bindPhone(AppTestSupport.login(other, "secret123").token, "13600000003")
        val sent = AppTestSupport.server.lastCode("13600000003")
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.viewModel.phone.set("13600000003")
        bind.viewModel.sendCode()
        val taken = RuntimeEnvironment.getApplication().getString(R.string.phone_has_been_registered)
        AppTestSupport.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == taken }
        assertEquals(sent, AppTestSupport.server.lastCode("13600000003"))
        // a blank company (cleared by its icon) is refused
        val company = Robolectric.buildActivity(EditCompanyActivity::class.java).setup().get()
        company.edits().single().setText("Gamma")
        // The last ImageView on the screen is taken as the clear icon; after it the field must be
        // empty.
        views(company.window.decorView).filterIsInstance<android.widget.ImageView>().last().performClick() // the clear icon
        AppTestSupport.waitFor { company.edits().single().text.isEmpty() }
        saveByHeader(company)
        settle()
        assertFalse(company.isFinishing)
        assertTrue(str("company").isNullOrEmpty())
    }

    /** Waits for a new SMS code to [phone] (the server prints what it sends) and returns it. */
    private fun newCode(phone: String, before: String?): String {
        AppTestSupport.waitFor { AppTestSupport.server.lastCode(phone).let { it != null && it != before } }
        return AppTestSupport.server.lastCode(phone)!!
    }

    /** Lets the main looper and the HTTP threads run for a while (for an answer that must not come). */
    private fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }
}
