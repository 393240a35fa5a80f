/*
 * Redeems a code typed by the user in two requests: actionSubmit first asks the server for the
 * code's details, and submitCode sends the code itself only when that query succeeds. The detail
 * object from the first reply is held until the second reply arrives. formatValidity then turns
 * its length and unit into the text of the success dialog, and the dialog's callback finishes the
 * activity. The header's back button hides the keyboard and closes the screen, and its right
 * button opens the redemption record list.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ConversionCodeBaseBinding
import com.bradezo.app.enums.Duration
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.request.ExchangeCodeRequest
import com.bradezo.app.http.response.mine.ExchangeCodeDetailResponse
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.dialog.MessageDialog
import com.bradezo.app.view.mine.activity.ConvertRecordActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

/**
 * @description:兑换码激活
 */
class ConversionCodeVModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<ConversionCodeBaseBinding>>() {
    override fun getItemLayoutId() = R.layout.activity_conversion_code


    /**
     * Holds the code being entered. actionSubmit reads it once to query and again inside doOnNext
     * to submit, so the submitted text is whatever it holds when the detail reply arrives.
     */
    val code = ObservableField<String>()

    override fun onViewAttached(view: View?) {
        initHeader()
    }

    private fun initHeader() {
        val vm = GeneralHeaderViewModel()
        vm.titleText.set(vm.getString(R.string.conversion_code))
        vm.rightVisible.set(true)
        vm.subtitleText.set(vm.getString(R.string.welfare_exchange_record))
        vm.setLeftButtonClickCallback {
            io.galvafen.utils.util.KeyboardHelper.hideSoftKeyboard(viewInterface.activity)
            viewInterface.activity.finish()
        }
        vm.setRightButtonClickCallback {
            ConvertRecordActivity.start(vm.context)
        }
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.container, this, vm)
    }


    /**
     * 提交兑换码>> 先查询有没有 兑换码 存在
     */
    fun actionSubmit() {
        // Only null or empty text is refused with a toast; any other text, including spaces, goes
        // to the server.
        if (code.get() == null || code.get()!!.isEmpty()) {
            io.galvafen.utils.helper.ToastHelper.showMessage(getString(R.string.conversion_code_empty))
            return
        }
        // If the detail query fails, the failure dialog is shown and submitCode is never called;
        // on success the detail object is passed on together with the code.
        val disposable = MineApi.getExchangeCodeDetail(code.get().toString())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { MessageDialog.showDialog(context, getString(R.string.str_mine_conversion_failure)) }
            .doOnNext {
                // 提交“兑换码”
                submitCode(code.get().toString(), it)
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--actionSubmit--"))

        composite.add(disposable)
    }

    // 拼接“兑换码”详情字符串
    private fun formatValidity(exchangeCodeDetailResponse: ExchangeCodeDetailResponse): String {

        val conversionCodeValidity = ObservableField<String>()
        // For a detail with length 3 and lengthUnit equal to Duration.week.duration, the result is
        // the length_num text filled with "3" followed by 周.
        val lengthNum = getString(R.string.length_num, exchangeCodeDetailResponse.length.toString())
        val lengthType = exchangeCodeDetailResponse.lengthUnit
        when (lengthType) {
            Duration.day.duration -> {
                conversionCodeValidity.set("${lengthNum}天")
            }
            Duration.week.duration -> {
                conversionCodeValidity.set("${lengthNum}周")
            }
            Duration.month.duration -> {
                conversionCodeValidity.set("${lengthNum}月")
            }
            else -> {
                // Any other unit gives an empty string, so the success dialog then shows no text.
                conversionCodeValidity.set("")
            }
        }
        return conversionCodeValidity.get() ?: ""
    }


    /**
     * 提交兑换码
     *
     */
    private fun submitCode(code: String, detail: ExchangeCodeDetailResponse, purchaseCompanyId: Long? = 0) {
        // Only the code is sent. The user is refreshed and the validity shown once the server
        // accepts it; a refusal shows the failure dialog.
        val disposable = MineApi.submitCodeDetail(ExchangeCodeRequest(code))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .doOnError { MessageDialog.showDialog(context, getString(R.string.str_mine_conversion_failure)) }
            .doOnNext {
                LocalUser.getInstance().refreshUserInfo()
                // The activity finishes only when the dialog's callback runs, not as soon as the
                // server accepts the code.
                MessageDialog.showDialog(context, formatValidity(detail)) { viewInterface.activity.finish() }
            }
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--submitCode--"))

        composite.add(disposable)


    }


}
