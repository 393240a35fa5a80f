/*
 * Dialog item that fills the valid length and expiry date text from LocalUser when attached.
 * openWantPay opens WantPayActivity and then dismisses the dialog.
 */
package com.bradezo.app.item.option

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.PlayerControlBinding
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.mine.activity.WantPayActivity
import io.galvafen.library.ui.view.DialogViewInterface
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTime
import org.jetbrains.anko.startActivity

class PayReminderItem: io.galvafen.vmodel.BaseViewModel<DialogViewInterface<PlayerControlBinding>>() {
  override fun getItemLayoutId(): Int = R.layout.dialog_pay_account

  override fun onViewAttached(view: View?) {
    loadPayInfo()
  }

  val validLengthText: ObservableField<String> = ObservableField()
  val expiryDateText: ObservableField<String> = ObservableField()

  private fun loadPayInfo() {
    // A missing user property or value shows as 0.
    val validLength = LocalUser.getInstance().userProperty.get()?.validLength ?: 0
    validLengthText.set("$validLength")
    // expiryTime is multiplied by 1000 before it goes to BaseDate, so a stored value of 2 becomes
    // 2000. The formatted date and validLength both feed the pay_is_due_at string.
    val endTime = LocalUser.getInstance().userProperty.get()?.expiryTime ?: 0L
    expiryDateText.set(getString(R.string.pay_is_due_at, DateTime.formatDate(BaseDate(endTime * 1000)), validLength))
  }

  fun openWantPay() {
    context.startActivity<WantPayActivity>()
    closeDialog()
  }

  fun closeDialog() {
    viewInterface.dialog.dismiss()
  }
}
