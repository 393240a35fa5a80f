package com.bradezo.app

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.dialog.PayChooseWayDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18–J21: membership stays behind the server's purchase checks. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppTestSupport.init() }
        private var n = 0
    }

    @Before fun setUp() { AppTestSupport.clearUser() }

    private fun email() = "member${System.nanoTime()}_${n++}@test.example"

    /** The first object of [cls] reachable from [root] through the project's own fields and lists. */
    private fun <T> find(root: Any?, cls: Class<T>, seen: MutableSet<Any> = HashSet(), depth: Int = 0): T? {
        if (root == null || depth > 8 || !seen.add(root)) return null
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is Iterable<*>) return root.firstNotNullOfOrNull { find(it, cls, seen, depth + 1) }
        val name = root.javaClass.name
        if (!name.startsWith("com.bradezo") && !name.startsWith("io.galvafen")) return null
        var c: Class<*>? = root.javaClass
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

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun mineTab(paid: Boolean): Pair<HomeActivity, UserCenterViewModel> {
        AppTestSupport.loggedInUser(email(), paid = paid)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        views(home.window.decorView).filterIsInstance<ViewPager>().forEach { it.currentItem = 2 }
        var vm: UserCenterViewModel? = null
        AppTestSupport.waitFor { find(home.viewModel, UserCenterViewModel::class.java).also { vm = it } != null }
        vm!!.onResume()
        AppTestSupport.waitFor { LocalUser.getInstance().userProperty.get() != null }
        return home to vm!!
    }

    @Test fun j18_paidUserSeesReminder() {
        val (_, vm) = mineTab(paid = true)
        AppTestSupport.waitFor { vm.getValidLengthTextField().get().orEmpty().isNotEmpty() }
        vm.onValidLengthClick()
        assertTrue(ShadowDialog.getLatestDialog() is SimpleDialog)
    }

    @Test fun j18_unpaidUserIsSentToOpenPay() {
        val (home, vm) = mineTab(paid = false)
        vm.onValidLengthClick()
        assertEquals(OpenPayActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test fun j19_aliPayCancelledLeavesOrderUnpaid() {
        val token = AppTestSupport.loggedInUser(email()).token
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(OpenPayActivity::class.java).setup().get()
        val vm = activity.viewModel
        val combos = { vm.adapter.items.filterIsInstance<ComboVModel>() }
        AppTestSupport.waitFor { combos().isNotEmpty() }
        combos().first().performCombo()
        vm.adapter.items.filterIsInstance<ConfirmButtonVModel>().single().invokeAction()
        val dialog = ShadowDialog.getLatestDialog() as PayChooseWayDialog
        dialog.findViewById<View>(R.id.right_layout)!!.performClick()
        val pay = find(dialog.viewModel, ChoosePayWayVModel::class.java)!!
        val field = ChoosePayWayVModel::class.java.getDeclaredField("payWay").apply { isAccessible = true }
        AppTestSupport.waitFor { field.getInt(pay) > 0 && !dialog.isShowing }
        val orderId = field.getInt(pay)
        assertEquals(1, AppTestSupport.call("GET", "order/$orderId", token = token)!!.asJsonObject["status"].asInt)
        assertEquals(0, LocalUser.getInstance().userProperty.get()!!.validLength ?: 0)

        val intent = android.content.Intent(activity, PayResultActivity::class.java).putExtra("data", orderId)
        val result = Robolectric.buildActivity(PayResultActivity::class.java, intent).setup().get().viewModel
        AppTestSupport.waitFor { result.adapter.items.isNotEmpty() }
        assertTrue(result.adapter.items.single() is SecondTabViewModel)
    }

    @Test fun j20_renewalNeedsAnAccount() {
        val activity = Robolectric.buildActivity(ContinuePayActivity::class.java).setup().get()
        val vm = activity.viewModel
        AppTestSupport.waitFor { vm.adapter.items.any { it is ConfirmButtonVModel } }
        vm.adapter.items.filterIsInstance<ComboVModel>().first().performCombo()
        vm.adapter.items.filterIsInstance<ConfirmButtonVModel>().single().invokeAction()
        assertFalse(ShadowDialog.getLatestDialog() is PayChooseWayDialog)
        vm.adapter.items.filterIsInstance<EmptyTextVModel>().single().getText().set("someone@test.example")
        vm.adapter.items.filterIsInstance<ConfirmButtonVModel>().single().invokeAction()
        assertTrue(ShadowDialog.getLatestDialog() is PayChooseWayDialog)
    }

    @Test fun j21_exchangeCodeRefusedAndNoRecords() {
        AppTestSupport.loggedInUser(email())
        val activity = Robolectric.buildActivity(ConversionCodeActivity::class.java).setup().get()
        activity.viewModel.code.set("CODE-123")
        activity.viewModel.actionSubmit()
        AppTestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(activity.isFinishing)
        assertEquals(0, LocalUser.getInstance().userProperty.get()!!.validLength ?: 0)

        val records = Robolectric.buildActivity(ConvertRecordActivity::class.java).setup().get().viewModel
        AppTestSupport.waitFor { records.adapter.items.isNotEmpty() }
        assertTrue(records.adapter.items.all { it is BlankItemVModel })
    }
}
