package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ActivitySetNewPasswordBinding
import com.bradezo.app.http.api.impl.AuthApiServiceImpl
import com.bradezo.app.http.request.AuthPasswordRequest
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.utils.util.Strings
import io.galvafen.viewmodel.base.viewmodel.a
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

class SetNewPasswordViewModel(private var email: String) : a<ActivitySetNewPasswordBinding>() {

    private var password = ObservableField("")
    private var confirmPassword = ObservableField("")

    override fun getItemLayoutId() = 2131427378

    override fun a(view: View?) {}

    fun closeActivity() {
        h().activity.finish()
    }

    fun getConfirmPassword() = confirmPassword

    fun getPassword() = password

    /**
     * Checks run in order and stop at the first failure, so a blank password is reported before a
     * blank confirmation, and a mismatch only when both are filled.
     */
    private fun validateInput(): Boolean {

        when {
            password.get().isNullOrBlank() -> {
                ToastHelper.showMessage(e(2131624246))
                return false
            }
            confirmPassword.get().isNullOrBlank() -> {
                ToastHelper.showMessage(e(2131624247))
                return false
            }
            !Strings.equals(password.get(), confirmPassword.get()) -> {
                ToastHelper.showMessage(e(2131624099))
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
        // The !! relies on submit having run validateInput, which rejects a null or blank
        // password. doOnSubscribe follows subscribeOn, so it runs on the subscribing thread.
        AuthApiServiceImpl.getInstance().resetPassword2(AuthPasswordRequest(email, password.get()!!))
            .subscribeOn(io.reactivex.e0.b.b())
            .doOnSubscribe { io.galvafen.viewmodel.d.a.b_3.a(b(), e(R.string.str_loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread because of the observeOn above.
                ToastHelper.showMessage(e(2131624306))
                b().startActivity<EmailLoginActivity>()
            }
            .doFinally { io.galvafen.viewmodel.d.a.b_3.a() }
            .compose(io.galvafen.vmodel.h.d_2.b(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--resetPassword--"))
            .addTo(this@SetNewPasswordViewModel.a())
    }
}
