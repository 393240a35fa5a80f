/*
 * Drives the first step of binding a phone: verifying the user's number with an SMS code. sendCode
 * asks the server whether the entered number may be used; on true it starts a 60-second countdown
 * and requests the SMS, otherwise it shows a toast. confirmCode checks both inputs, then asks the
 * server to verify the code and opens BindPhoneActivity on success. The timer and the send button
 * share the countingDown flag and sendCodeText. Each request is added to composite and bound to
 * the view model's lifecycle.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.PhoneCodeType
import com.bradezo.app.R
import com.bradezo.app.databinding.VerifyPhoneBinding
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.request.CheckPhoneCodeRequest
import com.bradezo.app.http.request.PhoneCodeRequest
import com.bradezo.app.view.mine.activity.BindPhoneActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.galvafen.utils.helper.ToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

/**
 * 绑定手机的第一步：身份验证
 */
class ActivityVerifyPhoneViewModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<VerifyPhoneBinding>>() {
    // 手机号
    val phone = ObservableField("")
    // 验证码
    val code = ObservableField("")

    /**
     * Label of the send button; it is replaced by the remaining seconds while the countdown runs
     * and restored when it ends.
     */
    val sendCodeText = ObservableField(getString(R.string.send_code_text))

    /**
     * True from a passed phone check until the timer finishes; sendCode ignores taps while it is
     * set, so the timer cannot be restarted mid-countdown.
     */
    val countingDown = ObservableBoolean(false)

    override fun getItemLayoutId(): Int = R.layout.activity_verify_phone

    override fun onViewAttached(view: View?) {
        setupHeader()
    }

    /**
     * 发送短信验证码
     */
    fun sendCode() {
        if (countingDown.get()) return

        val phoneNo = phone.get()
        // Only null or empty numbers are rejected locally; any other value goes to checkPhone,
        // whose non-null assertion relies on this check.
        if (phoneNo.isNullOrEmpty()) {
            ToastHelper.showMessage(R.string.hint_phone)
            return
        }

        checkPhone()
    }

    /**
     * 验证短信验证码
     */
    fun confirmCode() {
        // validateInput shows its own toast, so a false result just stops here; it also guarantees
        // that the non-null assertions in verifyCode hold.
        if (!validateInput()) return

        verifyCode()
    }

    private fun startCountDown() {
        countingDown.set(true)
        countDownTimer.start()
    }

    private fun setupHeader() {
        GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(getString(R.string.verify_phone_title))
            // The header's back button closes the activity, and the header is bound into the
            // containerFrame of this screen's binding.
            setLeftButtonClickCallback { this@ActivityVerifyPhoneViewModel.viewInterface.activity.finish() }
        }.also { header ->
            io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.containerFrame, this, header)
        }
    }

    /**
     * Built once when the view model is constructed; its callbacks read sendCodeText and
     * countingDown, which are declared and initialised above it.
     */
    private val countDownTimer: CountDownTimer = createCountDownTimer()

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating the fields after the view model is
        // destroyed.
        countDownTimer.cancel()
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Runs for 60 seconds with a tick every second.
        return object : CountDownTimer(60 * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 59500 ms left gives 59 and 999 ms gives 0.
                val leftSeconds = millisUntilFinished / 1000
                sendCodeText.set(getString(R.string.verify_phone_count_down_msg, (leftSeconds).toString()))
            }

            override fun onFinish() {
                // Clearing the flag lets sendCode request a new code again.
                countingDown.set(false)
                sendCodeText.set(getString(R.string.send_code_text))
            }
        }
    }


    /**
     * 检查手机号，通过后开始倒计时并发送验证码
     */
    private fun checkPhone() {
        AuthApi
                .checkPhone2(phone.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The countdown starts as soon as the server answers true, before the SMS
                    // request completes, and it keeps running even if that request fails.
                    if (it) {
                        startCountDown()
                        requestSmsCode()
                    } else {
                        ToastHelper.showMessage(getString(R.string.account_has_bound))
                    }
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--checkPhone--"))
                .also { composite.add(it) }
    }


    /**
     * 检查验证码是否正确
     */
    private fun verifyCode() {
        AuthApi
                .checkPhoneCode2(CheckPhoneCodeRequest(phone.get()!!, code.get()!!, PhoneCodeType.BIND_PHONE.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it) {
                        // The next screen receives a "name" extra carrying the verify-phone title.
                        viewInterface.activity.startActivity<BindPhoneActivity>("name" to getString(R.string.label_verify_phone_title))
                    } else {
                        ToastHelper.showMessage(getString(R.string.check_code_hint))
                    }
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--checkPhone--"))
                .also { composite.add(it) }
    }


    /**
     * 发送短信验证码
     */
    private fun requestSmsCode() {
        AuthApi
                .getPhoneCode2(PhoneCodeRequest("CN", phone.get()!!, PhoneCodeType.BIND_PHONE.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Only a toast is shown; the emitted value itself is not used.
                    ToastHelper.showMessage(getString(R.string.code_send))
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getSmsCode--"))
                .also { composite.add(it) }
    }


    private fun validateInput(): Boolean {
        // Blank, not just empty: a whitespace-only phone or code is rejected, with a separate
        // message for each.
        if (phone.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.hint_phone))
            return false
        }

        if (code.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.checkCode_hint))
            return false
        }

        return true
    }
}
