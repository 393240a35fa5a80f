/*
 * Resets the password for the email given at construction, following the same
 * validate-then-request flow. The new password and its confirmation are bound through observable
 * fields and checked in order. A reset request is sent only after every check passes. On a
 * response, a success toast is shown and `EmailLoginActivity` is started. The response value
 * itself is not read, and no local user is saved.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineActivityBinding3
import com.bradezo.app.http.api.impl.AuthApiServiceImpl
import com.bradezo.app.http.request.AuthPasswordRequest
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.utils.util.Strings
import io.galvafen.viewmodel.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

class SetNewPasswordViewModel(private var email: String) : BaseViewModel<MineActivityBinding3>() {

    /**
     * Both fields start as empty strings, so an untouched form fails at the first check.
     */
    private var password = ObservableField("")
    private var confirmPassword = ObservableField("")

    override fun getItemLayoutId() = R.layout.activity_reset_password

    override fun onViewAttached(view: View?) {}

    fun closeActivity() {
        viewInterface.activity.finish()
    }

    fun getConfirmPassword() = confirmPassword

    fun getPassword() = password

    /**
     * Only the first failing check shows a toast. A blank password hides any problem with the
     * confirmation, and whitespace-only input counts as blank.
     */
    private fun validateInput(): Boolean {

        when {
            password.get().isNullOrBlank() -> {
                ToastHelper.showMessage(getString(R.string.password_required))
                return false
            }
            confirmPassword.get().isNullOrBlank() -> {
                ToastHelper.showMessage(getString(R.string.confirm_password_required))
                return false
            }
            // This is reached only when both values are non-blank. Any result other than equal
            // ends validation with the mismatch message.
            !Strings.equals(password.get(), confirmPassword.get()) -> {
                ToastHelper.showMessage(getString(R.string.password_not_same))
                return false
            }
        }
        return true
    }

    fun submit() {
        if (!validateInput()) {
            return
        }

        submitResetRequest()
    }

    private fun submitResetRequest() {
        // The `!!` relies on validation having passed, because `submit` is the only caller. The
        // loading dialog appears on subscribe, and `doFinally` hides it after success or error.
        // Disposal follows the view model's lifecycle binding and its composite.
        AuthApiServiceImpl.getInstance().resetPassword2(AuthPasswordRequest(email, password.get()!!))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe { io.galvafen.viewmodel.helper.LoadingDialogHelper.showLoading(context, getString(R.string.str_loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastHelper.showMessage(getString(R.string.reset_password_success))
                context.startActivity<EmailLoginActivity>()
            }
            .doFinally { io.galvafen.viewmodel.helper.LoadingDialogHelper.hideLoading() }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--resetPassword--"))
            .addTo(this@SetNewPasswordViewModel.composite)
    }
}
