/*
 * Runs a phone-number login screen with observable phone and code fields, a 60-second SMS
 * countdown and a login submit. Sending a code first asks the server whether the number exists,
 * and only then starts the countdown and requests the code. Submitting checks both fields locally,
 * calls the login endpoint, and on success stores the user, opens the home screen and finishes
 * this activity. Each request subscribes on the io scheduler, delivers on the main thread, is
 * bound to the view model lifecycle and added to composite. One timer is created with the view
 * model and cancelled in onDestroy.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.PhoneCodeType
import com.bradezo.app.R
import com.bradezo.app.databinding.MineActivityBinding
import com.bradezo.app.http.api.impl.AuthApiServiceImpl
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.request.PhoneCodeRequest
import com.bradezo.app.http.request.PhoneLoginRequest
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformer
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.base.viewmodel.BaseViewModel
import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

class PhoneLoginViewModel : BaseViewModel<MineActivityBinding>() {
    val phone = ObservableField("")
    val code = ObservableField("")
    val countdownText = ObservableField(getString(R.string.sms_countdown_send))
    /**
     * Stays true while the timer runs, so onSendCodeClick ignores taps until onFinish clears it.
     */
    val countingDown = ObservableBoolean(false)
    /**
     * A single timer instance; each start restarts it from the full 60 seconds.
     */
    private val countDownTimer = createCountDownTimer()

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.activity_phone_login

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the text fields after the screen is
        // destroyed.
        countDownTimer.cancel()
    }

    fun close() {
        // Closing opens the email login screen; this activity is not finished here.
        context.startActivity<EmailLoginActivity>()
    }

    fun submit() {
        if (!validateInputs()) return

        // The !! relies on validateInputs having rejected null and blank values. doFinally hides
        // the loading dialog on completion, error or disposal, so it never stays up after the
        // request ends.
        AuthApiServiceImpl.getInstance().phoneLogin2(PhoneLoginRequest(phone.get()!!, code.get()!!))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { LoadingDialogHelper.showLoading(context, getString(R.string.str_loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformer.apiTransformer())
            .doOnNext { entity ->
                LocalUser.getInstance().saveUser(entity)
                // The user is saved before the home screen starts. Finishing the activity removes
                // the login screen from the back stack.
                context.startActivity<HomeActivity>()
                viewInterface.activity.finish()
            }
            .doFinally(PhoneLoginDismissAction)
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--actionLogin--"))
            .addTo(composite)
    }

    fun onSendCodeClick() {
        if (countingDown.get()) return
        // This check uses isNullOrEmpty rather than isNullOrBlank, so a phone of only spaces
        // passes here and is sent to checkPhone.
        if (phone.get().isNullOrEmpty()) {
            ToastHelper.showMessage(getString(R.string.phone_can_not_be_empty))
            return
        }
        checkPhone()
    }

    private fun checkPhone() {
        // Errors are only printed and no toast is shown, and the countdown does not start.
        AuthApi.checkPhone2(phone.get()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { isExist ->
                if (isExist) {
                    // The countdown starts before the code request, so the button stays locked for
                    // 60 seconds even if that request fails.
                    startCountdown()
                    requestSmsCode()
                } else {
                    ToastHelper.showMessage(getString(R.string.phone_not_exits))
                }
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkPhone--"))
            .addTo(composite)
    }

    private fun startCountdown() {
        countingDown.set(true)
        countDownTimer.start()
    }

    private fun requestSmsCode() {
        // The region "CN" and the OTHER code type are fixed; only the phone number varies.
        AuthApi.getPhoneCode2(PhoneCodeRequest("CN", phone.get()!!, PhoneCodeType.OTHER.value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastHelper.showMessage(getString(R.string.sms_send_success))
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getSmsCode--"))
            .addTo(composite)
    }

    /**
     * The phone is checked first, so at most one toast is shown per submit.
     */
    private fun validateInputs(): Boolean {
        if (phone.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.phone_can_not_be_empty))
            return false
        }
        if (code.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.sms_can_not_be_empty))
            return false
        }
        return true
    }

    /**
     * 60 000 ms in total with a tick every 1 000 ms. Integer division truncates, so 45 999 ms left
     * shows 45. onFinish unlocks sending and restores the initial text.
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
