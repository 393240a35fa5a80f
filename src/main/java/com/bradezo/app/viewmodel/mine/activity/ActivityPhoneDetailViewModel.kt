/*
 * Shows the current user's phone number, with actions to go to VerifyPhoneActivity or to unbind
 * the number. The number is read once from LocalUser when the view model is built. Unbinding asks
 * for confirmation through MessageDialog, calls MineApi.revokePhone, refreshes the local user and
 * closes the screen.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ActivityPhoneDetailBinding
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.dialog.MessageDialog
import com.bradezo.app.view.mine.activity.VerifyPhoneActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

class ActivityPhoneDetailViewModel :
    BaseViewModel<ActivityInterface<ActivityPhoneDetailBinding>>() {

    /**
     * The value is taken once at construction, so a later refreshUserInfo does not change what
     * this field holds.
     */
    val phone: ObservableField<String> =
        ObservableField<String>((LocalUser.getInstance().userProperty.get())?.phone)

    override fun getItemLayoutId(): Int = R.layout.activity_phone_detail

    override fun onViewAttached(view: View?) {
        setupHeader()
    }

    private fun setupHeader() {
        GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(getString(R.string.my_phone))
            setLeftButtonClickCallback {
                this@ActivityPhoneDetailViewModel.viewInterface.activity.finish()
            }
            ViewModelHelper.bind(
                this@ActivityPhoneDetailViewModel.viewInterface.binding.container,
                this@ActivityPhoneDetailViewModel,
                this
            )
        }
    }

    fun openBindPhone() {
        viewInterface.activity.startActivity<VerifyPhoneActivity>()
    }

    fun showUnbindDialog() {
        // The trailing lambda is the dialog's action callback, and it is the only route into
        // unbindPhone.
        MessageDialog.showActionDialog(
            context,
            getString(R.string.str_is_phone_unbind_phone)
        ) {
            unbindPhone()
        }
    }

    private fun unbindPhone() {
        MineApi.revokePhone()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // On success it shows a toast, reloads the stored user so other screens see the
                // number removed, and closes this screen; errors are only printed.
                ToastHelper.showMessage(getString(R.string.unbind_phone_success))
                //更新本地数据
                LocalUser.getInstance().refreshUserInfo()
                viewInterface.activity.finish()
            }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--unbindPhone--"))
            .addTo(composite)
    }
}
