package com.bradezo.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bradezo.app.databinding.DialogBinding4
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.AppTestSupport.findBinding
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

/** J2–J7 from the app's start (Splash → EmailLogin) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    private val server get() = AppTestSupport.server
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Before fun loggedOut() = AppTestSupport.clearUser()

    /** Waits until [from] starts [cls], then creates that activity from the started intent. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        AppTestSupport.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun started(from: Activity, cls: Class<*>) =
        AppTestSupport.waitFor { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }

    private fun toast(text: String) = AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Splash → EmailLoginActivity, as the app opens it logged out; [agree] answers the protocol dialog. */
    private fun loginScreen(agree: Boolean = true): EmailLoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val login = follow(splash, EmailLoginActivity::class.java)
        if (agree) protocol().contentText.performClick()
        return login
    }

    private fun protocol(): DialogBinding4 {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return findBinding<DialogBinding4>(dialog.window!!.decorView)!!
    }

    private fun textView(a: Activity, text: String) =
        views(a.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }

    private fun clickText(a: Activity, text: String) = textView(a, text).performClick()

    @Suppress("UNCHECKED_CAST")
    private fun <VM> vm(a: Activity) = (a as BaseVModelActivity<*, *>).viewModel as VM

    // J2
    @Test fun privacyAgreeIsRemembered() {
        loginScreen(agree = false)
        val dialog = ShadowDialog.getLatestDialog()
        protocol().contentText.performClick()
        assertFalse(dialog.isShowing)
        Robolectric.buildActivity(EmailLoginActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test fun privacyLinkThenDisagreeClosesLogin() {
        val login = loginScreen(agree = false)
        val text = protocol().actionText.text as android.text.Spanned
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).single().onClick(protocol().actionText)
        started(login, com.bradezo.app.view.general.activity.WebViewActivity::class.java)
        protocol().titleText.performClick()
        assertTrue(login.isFinishing)
    }

    // J3
    @Test fun emailLogin() {
        AppTestSupport.register("ann@test.example", "secret123")
        val login = loginScreen()
        val vm = vm<com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel>(login)
        val b = vm.viewInterface.binding
        val web = com.bradezo.app.view.general.activity.WebViewActivity::class.java
        for ((open, cls) in listOf(b.phoneLoginText::performClick to PhoneLoginActivity::class.java,
                b.registerText::performClick to RegisterActivity::class.java, b.forgetPasswordText::performClick to ForgetPasswordActivity::class.java,
                b.userAgreementText::performClick to web, b.privacyPolicyText::performClick to web,
                vm::openContinuePay to com.bradezo.app.view.mine.activity.ContinuePayActivity::class.java)) {
            open(); assertEquals(cls.name, shadowOf(login).nextStartedActivity.component!!.className)
        }
        vm.email.set("ann@test.example"); vm.password.set("secret123")
        b.loginText.performClick()
        started(login, HomeActivity::class.java)
        AppTestSupport.waitFor { LocalUser.getInstance().userProperty.get()?.email == "ann@test.example" }
        assertTrue(login.isFinishing)
    }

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

    // J4
    @Test fun smsLogin() {
        AppTestSupport.register("cat@test.example", "secret123")
        AppTestSupport.bindPhone(AppTestSupport.login("cat@test.example", "secret123").token, "13800000001")
        val login = loginScreen()
        vm<com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel>(login).openPhoneLogin()
        val phone = follow(login, PhoneLoginActivity::class.java)
        val vm = vm<com.bradezo.app.viewmodel.mine.activity.PhoneLoginViewModel>(phone)
        vm.onSendCodeClick()
        toast(str(R.string.phone_can_not_be_empty))
        vm.phone.set("13900000009")
        vm.onSendCodeClick()
        toast(str(R.string.phone_not_exits))
        assertFalse(vm.countingDown.get())
        vm.phone.set("13800000001")
        vm.onSendCodeClick()
        toast(str(R.string.sms_send_success))
        assertTrue(vm.countingDown.get())
        vm.code.set(server.lastCode("13800000001"))
        vm.submit()
        started(phone, HomeActivity::class.java)
        assertTrue(LocalUser.getInstance().isLogin())
    }

    // J5
    @Test fun register() {
        AppTestSupport.register("taken@test.example", "secret123")
        val login = loginScreen()
        vm<com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel>(login).openRegister()
        val reg = follow(login, RegisterActivity::class.java)
        val vm = vm<com.bradezo.app.viewmodel.mine.activity.RegisterViewModel>(reg)
        vm.email.set("taken@test.example")
        vm.onSendCodeClick()
        toast(str(R.string.email_exits))
        vm.email.set("dan@test.example")
        vm.onSendCodeClick()
        toast(str(R.string.sms_send_success1))
        vm.code.set("000000".takeIf { it != server.lastCode("dan@test.example") } ?: "111111")
        vm.submit()
        toast("验证码错误或已过期")
        vm.code.set(server.lastCode("dan@test.example"))
        vm.submit()
        val pw = follow(reg, SetPasswordActivity::class.java)
        val vm2 = vm<com.bradezo.app.viewmodel.mine.activity.RegisterPasswordViewModel>(pw)
        vm2.getPassword().set("secret123"); vm2.getConfirmPassword().set("secret123")
        vm2.submit()
        started(pw, CompleteInfoActivity::class.java)
        AppTestSupport.login("dan@test.example", "secret123")
    }

    // J6
    @Test fun completeInfo() {
        AppTestSupport.loggedInUser("eve@test.example")
        val info = Robolectric.buildActivity(CompleteInfoActivity::class.java).setup().get()
        val vm = vm<com.bradezo.app.viewmodel.mine.activity.UserPositionVModel>(info)
        val edits = views(info.window.decorView).filterIsInstance<android.widget.EditText>()
        edits[0].setText("13800000002")
        clickText(info, str(R.string.get_code))
        toast(str(R.string.request_code_success))
        edits[1].setText(server.lastCode("13800000002")); edits[2].setText("Eve"); edits[3].setText("Acme")
        clickText(info, str(R.string.submit))
        toast(str(R.string.auth_msg_6))
        views(info.window.decorView).first { it is TextView && it.hint == str(R.string.choose_position) }.performClick()
        AppTestSupport.waitFor { shadowOf(info).peekNextStartedActivity() != null }
        val request = shadowOf(info).peekNextStartedActivity()
        val choose = follow(info, ChoosePositionActivity::class.java)
        AppTestSupport.waitFor { runCatching { (textView(choose, "运营").parent as View).performClick() }.isSuccess }
        clickText(choose, str(R.string.confirm))
        assertTrue(choose.isFinishing)
        shadowOf(info).receiveResult(request, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        AppTestSupport.waitFor { vm.positionName.get() == "运营" }
        clickText(info, str(R.string.submit))
        started(info, HomeActivity::class.java)
        assertTrue(shadowOf(info).nextStartedActivity.getBooleanExtra("flag", false))
        val user = AppTestSupport.call("GET", "user", token = LocalUser.getInstance().getUserToken())!!.asJsonObject
        assertEquals("Eve", user.get("name").asString)
        assertEquals("运营", user.get("position").asString)
        assertEquals("13800000002", user.get("phone").asString)
    }

    // J7
    @Test fun resetPassword() {
        AppTestSupport.register("fay@test.example", "oldpass1")
        val login = loginScreen()
        vm<com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel>(login).openForgetPassword()
        val forget = follow(login, ForgetPasswordActivity::class.java)
        val vm = vm<com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel>(forget)
        vm.email.set("fay@test.example")
        vm.onSendCodeClick()
        toast(str(R.string.sms_send_success))
        vm.code.set(server.lastCode("fay@test.example"))
        vm.submit()
        val reset = follow(forget, ResetPasswordActivity::class.java)
        val vm2 = vm<com.bradezo.app.viewmodel.mine.activity.SetNewPasswordViewModel>(reset)
        vm2.getPassword().set("newpass2"); vm2.getConfirmPassword().set("other")
        vm2.submit()
        toast(str(2131624099))
        vm2.getConfirmPassword().set("newpass2")
        vm2.submit()
        started(reset, EmailLoginActivity::class.java)
        AppTestSupport.login("fay@test.example", "newpass2")
        assertTrue(runCatching { AppTestSupport.login("fay@test.example", "oldpass1") }.isFailure)
    }
}
