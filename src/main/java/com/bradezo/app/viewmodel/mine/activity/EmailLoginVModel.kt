/*
 * Drives the email login screen. Email and password are held in observable fields; login checks
 * them with validateInput and then calls login2, showing a loading dialog while the request runs.
 * A successful response is saved through LocalUser, HomeActivity is started and this activity
 * finishes, and the loading dialog is hidden whatever the outcome. On attach, showProtocol asks
 * for agreement to the privacy terms until the user accepts, tracked by the is_first flag in
 * AppStorage. The remaining methods open neighbouring screens such as phone login, registration,
 * password reset, renewal and the terms and privacy web pages.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.EmailLoginBinding
import com.bradezo.app.http.api.impl.AuthApiServiceImpl
import com.bradezo.app.http.request.AuthLoginRequest
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.dialog.ChoiceDialog
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.general.activity.WebViewActivity
import com.bradezo.app.view.mine.activity.ContinuePayActivity
import com.bradezo.app.view.mine.activity.ForgetPasswordActivity
import com.bradezo.app.view.mine.activity.PhoneLoginActivity
import com.bradezo.app.view.mine.activity.RegisterActivity
import io.galvafen.utils.util.Validator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import org.jetbrains.anko.startActivity
import io.reactivex.rxkotlin.addTo

/**
 * Description: 邮箱登录
 */
class EmailLoginVModel : io.galvafen.viewmodel.base.viewmodel.BaseViewModel<EmailLoginBinding>() {
    val email = ObservableField<String>("")

    val password = ObservableField<String>("")

    override fun getItemLayoutId(): Int {
        return R.layout.activity_email_login
    }

    override fun onViewAttached(view: View?) {
        showProtocol()
    }

    /**
     * 打开手机登录页面
     */
    fun openPhoneLogin() {
        // This page is not finished. Its fields are cleared and inputView is refocused, so a
        // return here shows an empty form.
        context.startActivity<PhoneLoginActivity>()
        email.set("")
        password.set("")
        viewInterface.binding.inputView.requestFocus()
    }

    /**
     * 打开忘记密码界面
     */
    fun openForgetPassword() {
        context.startActivity<ForgetPasswordActivity>()
    }

    /**
     * 打开续费界面
     */
    fun openContinuePay() {
        context.startActivity<ContinuePayActivity>()
    }

    /**
     * 打开注册界面
     */
    fun openRegister() {
        context.startActivity<RegisterActivity>()
    }

    /**
     * 打开使用条款界面
     */
    fun openTerms() {
        WebViewActivity.start(
                context, getString(R.string.str_mine_term), "https://web.example/admin/h5/agreement.html"
        )
    }

    /**
     * 打开隐私政策界面
     */
    fun openPrivacyPolicy() {
        WebViewActivity.start(
                context, getString(R.string.str_mine_privacy), "https://web.example/admin/h5/privacy.html"
        )
    }

    /**
     * 登录
     */
    fun login() {
        if (!validateInput()) {
            return
        }
        AuthApiServiceImpl
                .getInstance()
                .login2(AuthLoginRequest(email.get()!!, password.get()!!))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe {
                    io.galvafen.viewmodel.helper.LoadingDialogHelper.showLoading(context, getString(R.string.str_loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(io.galvafen.rx.RxTransformer.apiTransformer())
                .doOnNext { user ->
                    // 保存用户信息
                    LocalUser.getInstance()
                            .saveUser(user)
                    // 跳转到首页
                    context.startActivity<HomeActivity>()
                    // 关闭当前页面
                    viewInterface.activity.finish()
                }
                .doFinally {
                    // 隐藏加载进度条
                    io.galvafen.viewmodel.helper.LoadingDialogHelper.hideLoading()
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--login--"))
                .addTo(composite)
    }

    /**
     * 校验登录表单信息
     */
    private fun validateInput(): Boolean {
        // Checks stop at the first failure and show one toast. For example, with both fields blank
        // only emailRequired appears. The password is only checked for being non-blank, so a
        // whitespace-only password is rejected, but its length and format are not checked.
        when {
            email.get().isNullOrBlank() -> {
                io.galvafen.utils.helper.ToastHelper.showMessage(getString(R.string.emailRequired))
                return false
            }
            !Validator.isEmail(email.get()) -> {
                io.galvafen.utils.helper.ToastHelper.showMessage(getString(R.string.invalidEmailFormat))
                return false
            }
            password.get().isNullOrBlank() -> {
                io.galvafen.utils.helper.ToastHelper.showMessage(getString(R.string.passwordRequired))
                return false
            }
        }
        return true
    }

    /**
     * 首次打开app时弹窗告知隐私协议
     */
    private fun showProtocol() {
        // Defaults to true, so a missing key counts as a first launch. Only agreeing writes false,
        // so the dialog reappears on each attach until the user agrees.
        val isFirst = io.galvafen.library.AppStorage.getBoolean("is_first", true)
        if (isFirst) {
            ChoiceDialog(context) {
                actionCallBack(it)
            }.show()
        }
    }

    /**
     * 选择协议后的操作
     *
     * @param action 1为同意，2为不同意
     */
    private fun actionCallBack(action: Int) {
        // Values other than 1 and 2 do nothing. Disagreeing leaves is_first true, so the dialog
        // returns on the next attach.
        when (action) {
            // 同意协议
            1 -> {
                io.galvafen.library.AppStorage.putBoolean("is_first", false)
            }
            // 不同意协议，关闭当前页面
            2 -> {
                viewInterface.activity.finish()
            }
        }
    }
}
