/*
 * Collects a password and its confirmation for the email passed in at construction, checks them
 * and sends a registration request. The layout binds to the two observable fields through their
 * getters. `submit` runs validation first and starts the request only if it passes. On a response,
 * the returned token is saved as the local user, a success toast is shown and
 * `CompleteInfoActivity` is started. A loading dialog covers the request, and the subscription is
 * tied to the view model's lifecycle and added to its composite.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineActivityBinding5
import com.bradezo.app.entity.UserEntity
import com.bradezo.app.http.api.impl.AuthApiServiceImpl
import com.bradezo.app.http.request.AuthRegisterRequest
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.mine.activity.CompleteInfoActivity
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

class RegisterPasswordViewModel(private var email: String) : BaseViewModel<MineActivityBinding5>() {

    /**
     * Both fields start as empty strings, so submitting an untouched form stops at the first
     * check.
     */
    private var password = ObservableField("")
    private var confirmPassword = ObservableField("")

    override fun getItemLayoutId() = R.layout.activity_set_password

    override fun onViewAttached(view: View?) {}

    fun closeActivity() {
        viewInterface.activity.finish()
    }

    fun getConfirmPassword() = confirmPassword

    fun getPassword() = password

    /**
     * The checks run in order and stop at the first failure, so only one toast appears: with both
     * fields blank, only the password message is shown. Whitespace counts as blank, so "   " is
     * rejected.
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
            // Kotlin `!=` compares the string contents exactly, so "abc" and "abc " do not match
            // and the submit stops here.
            password.get() != confirmPassword.get() -> {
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

        submitRegisterRequest()
    }

    private fun submitRegisterRequest() {
        // The `!!` holds because `submit` only gets here after `validateInput` has rejected null
        // or blank passwords. The network call runs on the io scheduler, and the steps after
        // `observeOn` run on the main thread. An error skips the `doOnNext` block and goes to the
        // `printThrowable` handler, and `doFinally` hides the dialog in both cases.
        AuthApiServiceImpl.getInstance().register2(AuthRegisterRequest(email, password.get()!!))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe { io.galvafen.viewmodel.helper.LoadingDialogHelper.showLoading(context, getString(R.string.str_loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Only the token from the response is stored. The other `UserEntity` properties
                // keep their constructor defaults.
                LocalUser.getInstance().saveUser(
                    UserEntity(
                        token = it.token
                    )
                )
                ToastHelper.showMessage(getString(R.string.register_success))
                context.startActivity<CompleteInfoActivity>()
            }
            .doFinally { io.galvafen.viewmodel.helper.LoadingDialogHelper.hideLoading() }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--resetPassword--"))
            .addTo(this@RegisterPasswordViewModel.composite)
    }
}
