/*
 * Drives the VIP membership screens and checks that no path makes a user a member unless the
 * server grants it. Accounts are registered, and when a test needs it are given paid days, before
 * login; then HomeActivity or a pay screen is built and driven by taps on shown text. The screens
 * load asynchronously, so helpers wait for dialogs and text, and find walks view models by
 * reflection to reach inner objects such as the user-centre view model. Each purchase attempt goes
 * through pay, which expects the failure toast, and the test then reads order status 1 and
 * valid_length 0 from the server.
 */
package com.bradezo.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.bradezo.app.AppTestSupport.tap
import com.bradezo.app.AppTestSupport.views
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.dialog.MessageDialog
import com.bradezo.app.view.dialog.PayChooseWayDialog
import com.bradezo.app.view.dialog.TextDialog
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.mine.activity.*
import com.bradezo.app.view.mine.dialog.SimpleDialog
import com.bradezo.app.viewmodel.dialog.ChoosePayWayVModel
import com.bradezo.app.viewmodel.home.page.UserCenterViewModel
import com.bradezo.app.viewmodel.mine.activity.*
import com.bradezo.app.viewmodel.mine.item.*
import com.bradezo.app.viewmodel.mine.page.BlankItemVModel
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Membership jobs: membership stays behind the server's purchase checks. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppTestSupport.init() }
        /**
         * Appended to the nanoTime in email() so two emails made within the same clock tick still
         * differ.
         */
        private var n = 0
    }

    @Before fun setUp() {
        AppTestSupport.clearUser()
    }

    private fun email() = "member${System.nanoTime()}_${n++}@test.example"

    /** The first object of [cls] reachable from [root] through the project's own fields and lists. */
    private fun <T> find(root: Any?, cls: Class<T>, seen: MutableSet<Any> = HashSet(), depth: Int = 0): T? {
        // Stops at null, past depth 8 and at objects already visited, so cycles in the object
        // graph end the search.
        if (root == null || depth > 8 || !seen.add(root)) return null
        if (cls.isInstance(root)) return cls.cast(root)
        // Lists are searched element by element, each element one level deeper.
        if (root is Iterable<*>) return root.firstNotNullOfOrNull { find(it, cls, seen, depth + 1) }
        val name = root.javaClass.name
        // Objects outside the project's packages are not opened, which keeps the walk out of
        // framework internals.
        if (!name.startsWith("com.bradezo") && !name.startsWith("io.galvafen")) return null
        var c: Class<*>? = root.javaClass
        // Superclass fields are walked too, up to Any, because base classes hold state; primitive
        // fields cannot hold an object and are skipped.
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (f.type.isPrimitive) continue
                f.isAccessible = true
                find(f.get(root), cls, seen, depth + 1)?.let { return it }
            }
            c = c.superclass
        }
        return null
    }

    private fun str(id: Int, vararg a: Any) = RuntimeEnvironment.getApplication().getString(id, *a)
    private fun started(a: android.app.Activity) = shadowOf(a).nextStartedActivity.component!!.className

    /** A registered account ([paidDays] of VIP set by test code, ended when negative) logged in, on the home screen. */
    private fun homeScreen(email: String, paidDays: Int = 0): org.robolectric.android.controller.ActivityController<HomeActivity> {
        AppTestSupport.register(email, "secret123")
        // Paid days are set on the server before login, so the stored user and the home screen see
        // the membership from their first load.
        if (paidDays != 0) AppTestSupport.setPaid(email, paidDays)
        AppTestSupport.storeUser(AppTestSupport.login(email, "secret123"))
        return Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    private fun home(email: String, paidDays: Int = 0): HomeActivity = homeScreen(email, paidDays).get()

    /** The home screen's renewal prompt, once the server's notification flag has shown it. */
    private fun prompt(): View {
        // The prompt appears only after the home screen hears from the server, so it is polled;
        // last picks the newest TextDialog if several were shown.
        AppTestSupport.waitFor { ShadowDialog.getShownDialogs().any { it is TextDialog && it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it is TextDialog }.window!!.decorView
    }

    /** The shown text view under [root] that reads [text]. */
    private fun text(root: View, text: String): TextView {
        var found: TextView? = null
        // Requires exactly one shown match; the wait keeps polling while no view, or several
        // views, read the text.
        AppTestSupport.waitFor { views(root).filterIsInstance<TextView>().singleOrNull { it.isShown && it.text.toString() == text }.also { found = it } != null }
        return found!!
    }

    private fun screen(a: android.app.Activity) = a.window.decorView

    private fun mineTab(home: HomeActivity): UserCenterViewModel {
        // Sets index 2 on every ViewPager under home, then waits until the reflective search finds
        // the UserCenterViewModel that page brings in.
        views(home.window.decorView).filterIsInstance<ViewPager>().forEach { it.currentItem = 2 }
        var vm: UserCenterViewModel? = null
        AppTestSupport.waitFor { find(home.viewModel, UserCenterViewModel::class.java).also { vm = it } != null }
        return vm!!
    }

    /** Taps a pay way ([way]: R.id.left_layout WeChat, right_layout AliPay) in the sheet; the order id once the stand-in answered. */
    private fun pay(dialog: PayChooseWayDialog, way: Int): Int {
        dialog.findViewById<View>(way)!!.performClick()
        AppTestSupport.allowPermissions() // phone state and storage, asked before paying
        val vm = find(dialog.viewModel, ChoosePayWayVModel::class.java)!!
        // payWay is private, so it is read by reflection. The wait ends once it holds a positive
        // value and the sheet has closed, and that value is what the method returns.
        val field = ChoosePayWayVModel::class.java.getDeclaredField("payWay").apply { isAccessible = true }
        AppTestSupport.waitFor { field.getInt(vm) > 0 && !dialog.isShowing }
        // Each payment attempt is expected to end with the failure toast.
        assertEquals(str(R.string.pay_failed_please_try_again), ShadowToast.getTextOfLatestToast())
        return field.getInt(vm)
    }

    private fun latestPaySheet() = ShadowDialog.getLatestDialog() as? PayChooseWayDialog

    @Test fun shortVipShowsValidityPromptAndReminder() {
        val home = home(email(), paidDays = 3)
        val prompt = prompt()
        // The prompt must carry the days left, 3 here, formatted into pay_notification_prompt.
        text(prompt, str(R.string.pay_notification_prompt, 3))
        tap(prompt, str(R.string.pay_renew))
        assertEquals(WantPayActivity::class.java.name, started(home))
        val vm = mineTab(home)
        AppTestSupport.waitFor { vm.getValidLengthTextField().get() == str(R.string.vip_valid_days, 3) }
        // For a member, tapping the validity line opens a SimpleDialog reminder showing the days,
        // and its renew button also leads to WantPayActivity.
        vm.onValidLengthClick()
        val reminder = (ShadowDialog.getLatestDialog() as SimpleDialog).window!!.decorView
        text(reminder, "3")
        tap(reminder, str(R.string.pay_renew))
        assertEquals(WantPayActivity::class.java.name, started(home))
    }

    @Test fun neverVipIsNotPromptedAndMineTabFollowsResume() {
        val email = email()
        val screen = homeScreen(email)
        val vm = mineTab(screen.get())
        AppTestSupport.waitFor { vm.getValidLengthTextField().get() == str(R.string.vip_not_open) }
        assertTrue(ShadowDialog.getShownDialogs().none { it is TextDialog })
        // Membership is granted on the server while the screen is open; pause then resume must
        // refetch so the line changes to 30 days.
        AppTestSupport.setPaid(email, 30)
        screen.pause().resume()
        AppTestSupport.waitFor { vm.getValidLengthTextField().get() == str(R.string.vip_valid_days, 30) }
    }

    @Test fun endedVipDontRemindIsStoredAndValidityOpensPay() {
        val email = email()
        val home = home(email, paidDays = -1)
        tap(prompt(), str(R.string.pay_prompt_no_remind))
        AppTestSupport.waitFor { ShadowDialog.getShownDialogs().none { it is TextDialog && it.isShowing } }
        val token = AppTestSupport.login(email, "secret123").token
        // Choosing not to be reminded must reach the server, so a fresh login reads
        // is_notification as false.
        assertFalse(AppTestSupport.call("GET", "notification/account_overdue", token = token)!!.asJsonObject["is_notification"].asBoolean)
        val vm = mineTab(home)
        // With paidDays -1 the membership has ended and the line reads as not open, so tapping it
        // leads to OpenPayActivity instead of the reminder.
        AppTestSupport.waitFor { vm.getValidLengthTextField().get() == str(R.string.vip_not_open) }
        vm.onValidLengthClick()
        assertEquals(OpenPayActivity::class.java.name, started(home))
    }

    @Test fun buyVipStaysUnpaid() {
        val token = AppTestSupport.loggedInUser(email()).token
        // OpenPay (Mine tab) with AliPay: the order is made, the stand-in answers cancelled
        val open = Robolectric.buildActivity(OpenPayActivity::class.java).setup().get()
        tap(screen(open), str(R.string.pay_confirm))
        // Confirming before a plan is checked must open no pay sheet.
        assertNull(latestPaySheet())
        val combo = open.viewModel.adapter.items.filterIsInstance<ComboVModel>().first()
        tap(screen(open), combo.getTitleText().get()!!)
        assertTrue(combo.getChecked().get())
        tap(screen(open), str(R.string.pay_confirm))
        // Cancelling must close the sheet and end its view model's lifecycle; a new sheet is
        // opened for the real attempt.
        latestPaySheet()!!.findViewById<View>(R.id.pay_way_cancel)!!.performClick()
        assertFalse(latestPaySheet()!!.isShowing)
        assertEquals(Lifecycle.State.DESTROYED, latestPaySheet()!!.viewModel.lifecycle.currentState) // its view model ends with it
        tap(screen(open), str(R.string.pay_confirm))
        val ali = pay(latestPaySheet()!!, R.id.right_layout)
        // WantPay (renewal prompt) with WeChat: likewise
        val want = Robolectric.buildActivity(WantPayActivity::class.java).setup().get()
        AppTestSupport.waitFor { want.viewModel.adapter.items.any { it is ConfirmButtonVModel } }
        tap(screen(want), want.viewModel.adapter.items.filterIsInstance<ComboVModel>().last().getTitleText().get()!!)
        tap(screen(want), str(R.string.pay_confirm))
        val wx = pay(latestPaySheet()!!, R.id.left_layout)
        // The two attempts must create two different orders, and neither makes the account paid.
        assertNotEquals(ali, wx)
        for (id in listOf(ali, wx)) assertEquals(1, AppTestSupport.call("GET", "order/$id", token = token)!!.asJsonObject["status"].asInt)
        assertEquals(0, AppTestSupport.call("GET", "user", token = token)!!.asJsonObject["valid_length"].asInt)

        // The result screen gets the first order id in the data extra; it must show the failure
        // text, and its mine_tab_mine button closes it.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), PayResultActivity::class.java).putExtra("data", ali)
        val result = Robolectric.buildActivity(PayResultActivity::class.java, intent).setup().get()
        text(screen(result), str(R.string.gwczyzcsb))
        tap(screen(result), str(R.string.mine_tab_mine))
        assertTrue(result.isFinishing)
    }

    @Test fun renewBeforeLoginNeedsAnAccount() {
        val account = email()
        AppTestSupport.register(account, "secret123")
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        // This renew path starts from the login screen with no one logged in, so the account is
        // given by email instead.
        login.viewModel.openContinuePay()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ContinuePayActivity::class.java.name, intent.component!!.className)
        val renew = Robolectric.buildActivity(ContinuePayActivity::class.java, intent).setup().get()
        AppTestSupport.waitFor { renew.viewModel.adapter.items.any { it is ConfirmButtonVModel } }
        tap(screen(renew), renew.viewModel.adapter.items.filterIsInstance<ComboVModel>().first().getTitleText().get()!!)
        tap(screen(renew), str(R.string.pay_confirm))
        // Without an account typed in, confirming must open no pay sheet.
        assertNull(latestPaySheet())
        // the account is typed into its field; the order is made for it
        views(screen(renew)).filterIsInstance<EditText>().single().setText(account)
        tap(screen(renew), str(R.string.pay_confirm))
        val order = pay(latestPaySheet()!!, R.id.right_layout)
        val token = AppTestSupport.login(account, "secret123").token
        assertEquals(1, AppTestSupport.call("GET", "order/$order", token = token)!!.asJsonObject["status"].asInt)
        assertEquals(0, AppTestSupport.call("GET", "user", token = token)!!.asJsonObject["valid_length"].asInt)
    }

    @Test fun exchangeCodeRefusedAndNoRecords() {
        AppTestSupport.loggedInUser(email())
        val activity = Robolectric.buildActivity(ConversionCodeActivity::class.java).setup().get()
        views(screen(activity)).filterIsInstance<EditText>().single().setText("CODE-123")
        // The typed code reaches the view model's code field through the binding.
        assertEquals("CODE-123", activity.viewModel.code.get())
        tap(screen(activity), str(R.string.submit))
        AppTestSupport.waitFor { ShadowDialog.getLatestDialog() is MessageDialog }
        text(ShadowDialog.getLatestDialog().window!!.decorView, str(R.string.str_mine_conversion_failure))
        assertFalse(activity.isFinishing)
        // validLength may be null for a fresh user and is read as 0.
        assertEquals(0, LocalUser.getInstance().userProperty.get()!!.validLength ?: 0)

        val records = Robolectric.buildActivity(ConvertRecordActivity::class.java).setup().get().viewModel
        AppTestSupport.waitFor { records.adapter.items.isNotEmpty() }
        // With no code redeemed, the records list holds only blank placeholder items.
        assertTrue(records.adapter.items.all { it is BlankItemVModel })
    }
}
