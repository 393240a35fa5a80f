/*
 * Drives a form where the user completes a profile with phone, SMS code, real name, a chosen
 * position and a remark, all bound through observable fields. Requesting a code runs requestCode,
 * then checkPhone, then requestSmsCode, then startCountDown. Submitting runs submitCode,
 * validateForm, verifyPhoneCode and then modifyUserPosition, which refreshes the local user and
 * goes home. Each network step starts the next only after its result arrives on the main thread.
 * The position comes back from the chooser screen and is kept in a private field. One countdown
 * timer is made with the instance, countingDown blocks new code requests while it runs, and
 * onDestroy cancels it.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.PhoneCodeType
import com.bradezo.app.R
import com.bradezo.app.databinding.EditScrollBinding
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.request.CheckPhoneCodeRequest
import com.bradezo.app.http.request.ModifyUserInfoRequest
import com.bradezo.app.http.request.PhoneCodeRequest
import com.bradezo.app.http.response.mine.PositionEntity
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.mine.activity.ChoosePositionActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.ActivityResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxActivityResult
import io.galvafen.rx.RxTransformer
import io.galvafen.utils.AppManager
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class UserPositionVModel :
    BaseViewModel<ViewInterface<EditScrollBinding>>() {
    /**
     * 编辑中的岗位
     */
    private var position: PositionEntity? = null

    /**
     * 手机号
     */
    val phone: ObservableField<String?> = ObservableField("")

    /**
     * 真实姓名
     */
    val name: ObservableField<String?> = ObservableField("")

    /**
     * 岗位名称
     */
    val positionName: ObservableField<String?> = ObservableField("")

    /**
     * 岗位说明
     */
    val remark: ObservableField<String?> = ObservableField("")

    /**
     * 验证码
     */
    val code: ObservableField<String?> = ObservableField("")

    /**
     * 获取验证码按钮文案
     */
    val countdownText: ObservableField<String?> =
        ObservableField(getString(R.string.get_code))

    /**
     * 是否在倒计时中
     */
    val countingDown: ObservableBoolean = ObservableBoolean(false)
    /**
     * Built once while the object is constructed and restarted for each code. It runs 60 seconds
     * with 1-second ticks, and its callbacks write to the countdown fields.
     */
    private var countDownTimer: CountDownTimer? = createCountDownTimer()

    override fun getItemLayoutId(): Int {
        return R.layout.activity_complete_info
    }

    override fun onViewAttached(view: View?) {
    }

    /**
     * 验证表单数据
     */
    private fun validateForm(): Boolean {
        // Fields are checked in a fixed order, and only the first failure shows a toast.
        // isNullOrBlank means a value of only spaces also fails.
        if (phone.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.auth_msg_1))
            return false
        }
        if (code.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.auth_msg_2))
            return false
        }
        if (name.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.auth_msg_3))
            return false
        }
        val currentPosition = position
        // A missing position and a position with id 0 both count as not chosen. This matches the
        // fallback of 0 in modifyUserPosition.
        if (currentPosition == null || currentPosition.id == 0) {
            ToastHelper.showMessage(getString(R.string.auth_msg_6))
            return false
        }
        if (remark.get().isNullOrBlank()) {
            ToastHelper.showMessage(getString(R.string.must_fill))
            return false
        }
        return true
    }

    /**
     * 验证用户手机号是否已存在(不存在则继续请求验证码)
     */
    private fun checkPhone() {
        // The !! on phone relies on requestCode having rejected a null or empty phone. A true
        // reply means the number already exists and only a toast is shown. A false reply continues
        // to requestSmsCode.
        val disposable = AuthApi
            .checkPhone2(phone.get()!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hasPhone: Boolean? ->
                if (!hasPhone!!) {
                    requestSmsCode()
                } else {
                    ToastHelper.showMessage(getString(R.string.phone_has_existed))
                }
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkPhone--"))
        disposable.addTo(getComposite())
    }

    /**
     * 验证码验证 提交用户岗位身份信息
     */
    private fun verifyPhoneCode() {
        // Uses the same COMPLETE code type as requestSmsCode. The !! relies on validateForm having
        // checked phone and code. Only a true reply goes on to save the profile.
        val disposable = AuthApi
            .checkPhoneCode2(
                CheckPhoneCodeRequest(
                    phone.get()!!,
                    code.get()!!,
                    PhoneCodeType.COMPLETE.value
                )
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result: Boolean ->
                if (result) {
                    modifyUserPosition()
                } else {
                    ToastHelper.showMessage(getString(R.string.phone_check_error))
                }
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkPhone--"))
        disposable.addTo(getComposite())
    }

    /**
     * 提交用户岗位身份信息
     */
    private fun modifyUserPosition() {
        // Sends the form values with the second argument as null. position?.id ?: 0 is only a
        // fallback, because validateForm has already rejected id 0.
        val body = ModifyUserInfoRequest(
            name.get()!!,
            null,
            position?.id ?: 0,
            phone.get(),
            remark.get()
        )
        // On success the cached user is refreshed before goHome, so the home screen is opened
        // after the refresh has been started.
        val disposable = MineApi.modifyUserInfo(body)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformer.apiTransformer())
            .doOnNext {
                LocalUser.getInstance().refreshUserInfo()
                // 跳转回首页并关闭其他页面
                goHome()
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--modifyUserPosition--"))
        disposable.addTo(getComposite())
    }

    /**
     * 构建倒计时器
     */
    private fun createCountDownTimer(): CountDownTimer {
        return object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 59999 ms left shows "59", and the last tick can show
                // "0" before onFinish.
                countdownText.set(
                    getString(
                        R.string.get_code_countdown,
                        (millisUntilFinished / 1000).toString()
                    )
                )
            }

            /**
             * Turns off the countingDown guard so requestCode accepts a new request, and restores
             * the button text.
             */
            override fun onFinish() {
                countingDown.set(false)
                countdownText.set(getString(R.string.get_code))
            }
        }
    }

    /**
     * 获取短信验证码
     */
    private fun requestSmsCode() {
        // The request sends the fixed "CN" value together with the phone and the COMPLETE type.
        val data = PhoneCodeRequest("CN", phone.get()!!, PhoneCodeType.COMPLETE.value)
        val disposable = AuthApi.getPhoneCode2(data)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                // 验证码发送成功
                ToastHelper.showMessage(getString(R.string.request_code_success))
                // 开始倒计时
                startCountDown()
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getSmsCode--"))
        disposable.addTo(getComposite())
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // The flag is set before the timer starts, so a second tap during the countdown returns
        // early in requestCode.
        countingDown.set(true)
        countDownTimer?.start()
    }

    /**
     * 关闭Activity
     */
    fun close() {
        getViewInterface().activity.finish()
    }

    /**
     * 选择岗位
     */
    fun choosePosition() {
        val intent = Intent(
            getViewInterface().activity,
            ChoosePositionActivity::class.java
        )
        // The current position id goes under "data" only when a position has already been chosen.
        position?.let {
            intent.putExtra("data", it.id)
        }

        val disposable = RxActivityResult.startIntent(
            getViewInterface().activity,
            intent
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response: ActivityResult ->
                if (response.isOk()) {
                    // Only an OK result replaces the position. Cancelling keeps the earlier choice
                    // and its displayed name.
                    position = response.getData().getParcelableExtra("data")
                    positionName.set(position?.name)
                }
            }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--checkPhone--"))
        disposable.addTo(getComposite())
    }

    /**
     * 提交验证码
     */
    fun submitCode() {
        // Validation must pass before any network call, because verifyPhoneCode and
        // modifyUserPosition use !! on the form fields.
        if (!validateForm()) {
            return
        }
        verifyPhoneCode()
    }

    /**
     * 请求验证码
     */
    fun requestCode() {
        // Checks isNullOrEmpty, not isNullOrBlank, so a phone of only spaces gets through to
        // checkPhone.
        if (countingDown.get()) {
            return
        }
        if (phone.get().isNullOrEmpty()) {
            ToastHelper.showMessage(getString(R.string.auth_msg_1))
            return
        }
        checkPhone()
    }

    /**
     * 跳转回首页
     */
    fun skipToHome() {
        // Goes home without validating or saving the form.
        goHome()
    }

    private fun goHome() {
        // Starts HomeActivity with "flag" set to true, then finishes every other activity, so the
        // home screen is the only one left.
        val intent = Intent(getContext(), HomeActivity::class.java)
        intent.putExtra("flag", true)
        getContext().startActivity(intent)
        AppManager.finishAllActivityExcept(HomeActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the fields after the view model is
        // destroyed.
        countDownTimer?.cancel()
    }
}
