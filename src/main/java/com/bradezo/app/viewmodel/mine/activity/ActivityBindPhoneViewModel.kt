/*
 * Drives the bind-phone screen: the user types a phone number, asks for an SMS code, then submits
 * the code to attach the number to their account. sendCode, checkPhone, requestSmsCode and
 * startCountDown run in sequence: the send request goes out only when the phone check emits false,
 * and a successful send starts a one-minute countdown that blocks further sends. submit,
 * validateInput, checkCode and bindPhone form the second chain; a valid code leads to a user-info
 * update and then a jump back to the personal info screen. Each request is tied to the view model
 * lifecycle and added to composite.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.PhoneCodeType
import com.bradezo.app.R
import com.bradezo.app.databinding.BindPhoneBinding
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.request.CheckPhoneCodeRequest
import com.bradezo.app.http.request.PhoneCodeRequest
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.mine.activity.PersonalInfoActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformer
import io.galvafen.utils.util.KeyboardHelper
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * 描述：绑定手机号页面
 */
class ActivityBindPhoneViewModel(private val title: String) :
    BaseViewModel<ActivityInterface<BindPhoneBinding>>() {

    /**
     * phone and code are read by both chains; codeButtonText and counting are written only by
     * startCountDown and the timer, and control what the send button shows and whether sendCode
     * proceeds.
     */
    val phone = ObservableField("")
    val code = ObservableField("")
    val codeButtonText = ObservableField(getString(R.string.send_code))
    val counting = ObservableBoolean(false)

    /**
     * One timer instance is built at construction and restarted by every startCountDown, so a new
     * send always resets the same 60-second run.
     */
    private val countDownTimer = createCountDownTimer()

    override fun getItemLayoutId(): Int = R.layout.activity_bind_phone

    override fun onViewAttached(view: View?) {
        setupHeader()
    }

    override fun onViewDestroy() {
        super.onViewDestroy()
        // Cancelling here stops onTick and onFinish from writing to the observables after the view
        // has gone.
        countDownTimer.cancel()
    }

    private fun setupHeader() {
        GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(title)
            setLeftButtonClickCallback {
                this@ActivityBindPhoneViewModel.viewInterface.activity.finish()
            }
            // Puts the configured header view model into the binding's container so the title and
            // back button appear.
            ViewModelHelper.bind(
                this@ActivityBindPhoneViewModel.viewInterface.binding.container,
                this@ActivityBindPhoneViewModel,
                this
            )
        }
    }

    fun submit() {
        KeyboardHelper.hideSoftKeyboard(viewInterface.activity)
        // Both fields must be non-blank before any network call is made, which is what allows
        // checkCode to use !! on them.
        if (!validateInput()) return
        checkCode()
    }

    private fun validateInput(): Boolean {
        val phoneValue = phone.get().orEmpty()
        // isBlank treats a value of only spaces as empty, so such input shows the empty-phone tip.
        if (phoneValue.isBlank()) {
            ToastHelper.showMessage(getString(R.string.phone_empty_tips))
            return false
        }
        val codeValue = code.get().orEmpty()
        if (codeValue.isBlank()) {
            ToastHelper.showMessage(getString(R.string.phone_code_empty_tips))
            return false
        }
        return true
    }

    private fun checkCode() {
        // Safe to force-unwrap only because submit calls this after validateInput has passed.
        val phoneValue = phone.get()!!
        val codeValue = code.get()!!
        AuthApi.checkPhoneCode2(
            CheckPhoneCodeRequest(
                phoneValue,
                codeValue,
                PhoneCodeType.BIND_PHONE.value
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A true result starts the second request, bindPhone; false only shows the
                // code-error toast, and stream errors are just printed, with no message to the
                // user.
                if (it) {
                    bindPhone()
                } else {
                    ToastHelper.showMessage(getString(R.string.code_error))
                }
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkPhone--"))
            .addTo(composite)
    }

    private fun bindPhone() {
        // buildUserRequest can return null, in which case nothing is sent and the failure toast
        // below is shown instead.
        LocalUser.getInstance().buildUserRequest()?.apply {
            // The label is required because inside apply a bare phone would refer to the request's
            // own property rather than this view model's field.
            phone = this@ActivityBindPhoneViewModel.phone.get().orEmpty()
        }?.let {
            MineApi.modifyUserInfo(it)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.apiTransformer())
                .doOnNext {
                    ToastHelper.showMessage(R.string.user_modify_success)
                    //更新本地数据
                    LocalUser.getInstance().refreshUserInfo()
                    openPersonalInfo()
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--modifyUserName--"))
                .addTo(composite)
        }
            ?: ToastHelper.showMessage(R.string.user_modify_failed)
    }

    fun sendCode() {
        // While the countdown runs, repeated taps return here without sending any request.
        if (counting.get()) return
        val phoneValue = phone.get().orEmpty()
        if (phoneValue.isEmpty()) {
            ToastHelper.showMessage(getString(R.string.phone_empty_tips))
            return
        }
        //验证手机号
        checkPhone()
    }

    private fun checkPhone() {
        AuthApi.checkPhone2(phone.get()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Only a false result from checkPhone2 goes on to request the SMS code; true shows
                // the already-registered toast and stops.
                if (!it) {
                    requestSmsCode()
                } else {
                    ToastHelper.showMessage(getString(R.string.phone_has_been_registered))
                }
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkPhone--"))
            .addTo(composite)
    }

    private fun requestSmsCode() {
        AuthApi.getPhoneCode2(
            PhoneCodeRequest(
                "CN",
                phone.get()!!,
                PhoneCodeType.BIND_PHONE.value
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastHelper.showMessage(getString(R.string.code_sent))
                // Sending succeeded, so the countdown starts only after the server has accepted
                // the request.
                startCountDown()
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getSmsCode--"))
            .addTo(composite)
    }

    private fun startCountDown() {
        // counting is set before the timer starts so the guard in sendCode takes effect at once.
        counting.set(true)
        countDownTimer.start()
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Runs for 60000 ms and ticks every 1000 ms; onFinish restores the original button text
        // and clears counting.
        return object : CountDownTimer(60000L, 1000L) {
            override fun onFinish() {
                counting.set(false)
                codeButtonText.set(getString(R.string.send_code))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are shown by integer division; for example, 45300 ms left gives
                // 45300 / 1000 = 45.
                codeButtonText.set(
                    getString(
                        R.string.second_count_text,
                        (millisUntilFinished / 1000L).toString()
                    )
                )
            }
        }
    }

    private fun openPersonalInfo() {
        context.startActivity(Intent(context, PersonalInfoActivity::class.java)
            .apply {
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing
                // PersonalInfoActivity, this one included, and passes the intent to that instance
                // instead of creating a new one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
    }
}
