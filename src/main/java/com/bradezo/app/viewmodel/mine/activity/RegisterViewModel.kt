/*
 * Runs the email registration screen. Sending a code checks that the email is non-blank and
 * well-formed, asks the server whether it is already registered, and only for an unregistered
 * email starts a 60-second countdown and requests a "register" code. Submitting validates the
 * email and code, verifies the code with the server under the "register" purpose, and on success
 * opens the password-setting screen with the email under the "data" key. Requests run on io,
 * deliver on the main thread, are lifecycle-bound and added to composite. The timer is cancelled
 * in onDestroy.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ActivityBinding
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.request.AuthCodeRequest
import com.bradezo.app.view.mine.activity.SetPasswordActivity
import io.galvafen.rx.RxActions
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.utils.util.Validator
import io.galvafen.viewmodel.base.viewmodel.BaseViewModel
import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

class RegisterViewModel : BaseViewModel<ActivityBinding>() {
    val email = ObservableField("")
    val code = ObservableField("")
    /**
     * True while the countdown runs; onSendCodeClick returns early while it is set.
     */
    val countingDown = ObservableBoolean(false)
    val countdownText = ObservableField(getString(R.string.send_verification))
    private val countDownTimer = createCountDownTimer()

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.activity_register

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps the timer from updating fields after destruction.
        countDownTimer.cancel()
    }

    fun close() {
        viewInterface.activity.finish()
    }

    fun submit() {
        if (!validateInputs()) return
        checkCode()
    }

    private fun checkCode() {
        // These locals shadow the fields; the !! relies on validateInputs having rejected null
        // values.
        val email = email.get()!!
        val code = code.get()!!

        // The loading dialog is shown on subscribe and hidden by RegisterDismissAction on
        // completion, error or disposal.
        AuthApi.checkEmailCode2(AuthCodeRequest("register", email, code))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { LoadingDialogHelper.showLoading(context, getString(R.string.str_loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { context.startActivity<SetPasswordActivity>("data" to this.email.get()) }
            .doFinally(RegisterDismissAction)
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkCode--"))
            .addTo(composite)
    }

    fun onSendCodeClick() {
        if (countingDown.get()) return
        if (email.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.email_can_not_be_empty))
            return
        }
        // Email format is checked before any network call, so a malformed address never reaches
        // checkEmail.
        if (!Validator.isEmail(email.get())) {
            ToastHelper.showMessage(getString(R.string.email_is_not_correct))
            return
        }
        checkEmail()
    }

    private fun checkEmail() {
        val email = email.get()!!
        AuthApi.checkEmail2(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { isExist ->
                if (!isExist) {
                    startCountdown()
                    requestEmailCode()
                } else {
                    ToastHelper.showMessage(getString(R.string.email_exits))
                }
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkEmail--"))
            .addTo(composite)
    }

    private fun startCountdown() {
        countingDown.set(true)
        countDownTimer.start()
    }

    private fun requestEmailCode() {
        val email = email.get()!!
        // The code is requested with the "register" purpose, the same one checkCode verifies
        // against.
        AuthApi.getEmailCode2(email, "register")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastHelper.showMessage(getString(R.string.sms_send_success1))
            }
            .doOnError {
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getEmailCode--"))
            .addTo(composite)
    }

    private fun validateInputs(): Boolean {
        if (email.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.email_can_not_be_empty))
            return false
        }
        if (!Validator.isEmail(email.get())) {
            ToastHelper.showMessage(getString(R.string.email_is_not_correct))
            return false
        }
        if (code.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.sms_can_not_be_empty))
            return false
        }
        return true
    }

    /**
     * Counts 60 seconds in 1-second ticks; for example, 30 500 ms left shows 30. When it finishes,
     * the text changes to the send-again wording instead of the initial one.
     */
    private fun createCountDownTimer() = object : CountDownTimer(1000 * 60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            countdownText.set(getString(R.string.sms_countdown, (millisUntilFinished / 1000).toString()))
        }

        override fun onFinish() {
            countingDown.set(false)
            countdownText.set(getString(R.string.send_verification_again))
        }
    }
}
