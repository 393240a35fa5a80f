/*
 * Drives a payment-notice dialog. showPayPrompt asks the pay API whether a notice is due; if it
 * is, it fills the given TextDialog with a count and shows it. checkPayStatus closes this dialog
 * when the pay-hint call emits true, and goToPay opens the pay screen and then closes the dialog.
 * Both requests run on the io scheduler, deliver on the main thread, are bound to this view
 * model's lifecycle and are added to composite.
 */
package com.bradezo.app.viewmodel.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.DialogBinding2
import com.bradezo.app.http.api.impl.PayApiServiceImpl
import com.bradezo.app.view.dialog.TextDialog
import com.bradezo.app.view.mine.activity.WantPayActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

/**
 * 说明：我想要支付对话框ViewModel
 */
class WantPayDialogViewModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.DialogViewInterface<DialogBinding2>>() {
    val message = ObservableField<String>()

    override fun getItemLayoutId() = R.layout.dialog_pay_notification

    override fun onViewAttached(view: View?) {

    }

    fun showPayPrompt(dialog: TextDialog) {
        PayApiServiceImpl
            .get()
            .fetchNotificationStatus()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Comparing with true treats a null flag the same as no notification, so the
                // dialog stays hidden.
                if (it.isNotification == true) {
                    // A missing length is shown as 0 in the prompt.
                    val countStr = it.length ?: 0
                    val message = getString(R.string.pay_notification_prompt, countStr)
                    dialog.setContent(message)
                    dialog.show()
                }
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable())
            .addTo(composite)
    }

    fun checkPayStatus() {
        PayApiServiceImpl
            .get()
            .fetchPayHint()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { payStatus -> if (payStatus) dismissDialog() }
            .doOnError(PrintErrorConsumer)
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable())
            .addTo(composite)
    }

    fun goToPay() {
        context.startActivity<WantPayActivity>()
        // The pay activity is started before this dialog is dismissed.
        dismissDialog()
    }

    fun dismissDialog() {
        viewInterface.dialog.dismiss()
    }

    /**
     * Shows the throwable's toString in a toast; checkPayStatus is the only user.
     */
    private object PrintErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            io.galvafen.utils.helper.ToastHelper.showMessage(t.toString())
        }
    }
}
