/*
 * Runs the forgot-password screen. Sending a code needs only a non-blank email: no format or
 * existence check is made before the countdown starts and the code is requested. Submitting checks
 * that the email and code are non-blank, verifies the code with an AuthCodeRequest that sets only
 * email and code, and on success opens the reset screen with the email under the "data" key.
 * Requests run on io, deliver on the main thread, are lifecycle-bound and added to composite, and
 * the timer is cancelled in onDestroy.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ActivityMineBinding
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.request.AuthCodeRequest
import com.bradezo.app.view.mine.activity.ResetPasswordActivity
import io.galvafen.rx.RxActions
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.base.viewmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity
import io.galvafen.viewmodel.helper.LoadingDialogHelper

class ResetPasswordViewModel : BaseViewModel<ActivityMineBinding>() {
    val email = ObservableField("")
    val code = ObservableField("")
    /**
     * True while the countdown runs, which blocks repeat code requests.
     */
    val countingDown = ObservableBoolean(false)
    val countdownText = ObservableField(getString(R.string.sms_countdown_send))
    private val countDownTimer = createCountDownTimer()

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.activity_forget_password

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating fields once the screen is gone.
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
        val email = email.get()!!
        val code = code.get()!!

        // Only email and code are named, so the other request fields keep their defaults. The
        // loading dialog is shown on subscribe and hidden on completion, error or disposal.
        AuthApi.checkEmailCode2(AuthCodeRequest(email = email, code = code))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { LoadingDialogHelper.showLoading(context, getString(R.string.str_loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { context.startActivity<ResetPasswordActivity>("data" to this.email.get()) }
            .doFinally(ResetPasswordDismissAction)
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
        // The countdown starts before the request, so a failed request still locks sending for 60
        // seconds.
        startCountdown()
        requestEmailCode()
    }

    private fun startCountdown() {
        countingDown.set(true)
        countDownTimer.start()
    }

    private fun requestEmailCode() {
        val email = email.get()!!
        // No purpose argument is passed here, unlike the registration screen.
        AuthApi.getEmailCode2(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastHelper.showMessage(getString(R.string.sms_send_success))
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getEmailCode--"))
            .addTo(composite)
    }

    /**
     * Unlike registration, the email format is not validated here.
     */
    private fun validateInputs(): Boolean {
        if (email.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.email_can_not_be_empty))
            return false
        }
        if (code.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.sms_can_not_be_empty))
            return false
        }
        return true
    }

    /**
     * 60 000 ms with 1 000 ms ticks; integer division shows 12 for 12 999 ms. When it finishes,
     * sending is unlocked and the initial text returns.
     */
    private fun createCountDownTimer() = object : CountDownTimer(1000 * 60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            countdownText.set(getString(R.string.sms_countdown, (millisUntilFinished / 1000).toString()))
        }

        override fun onFinish() {
            countingDown.set(false)
            countdownText.set(getString(R.string.sms_countdown_send))
        }
    }
}
