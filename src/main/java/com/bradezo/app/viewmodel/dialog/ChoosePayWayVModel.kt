/*
 * Drives a pay-method choice dialog: a click creates an order on the server, the returned value is
 * kept, phone and storage permissions are requested, then pay details for WeChat (channel 1) or
 * Alipay (channel 2) are fetched and handed to the matching pay method from GGFactory. Every Rx
 * chain runs network work on the io scheduler, handles results on the main thread, is bound to
 * this view model's lifecycle and is added to composite. The final pay result opens
 * PayResultActivity or shows a failure toast, and the dialog is closed through the dismissDialog
 * lambda.
 */
package com.bradezo.app.viewmodel.dialog

import android.view.View
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.bradezo.app.databinding.ChoosePayWayBinding
import com.bradezo.app.http.api.impl.PayApiServiceImpl
import com.bradezo.app.http.request.OrderRequest
import com.bradezo.app.http.request.PayRequest
import com.bradezo.app.view.mine.activity.PayResultActivity
import io.galvafen.factory.GGFactory
import io.galvafen.library.ui.view.DialogViewInterface
import io.galvafen.pay.alipay.AliPayServiceFactory
import io.galvafen.pay.core.PayResult
import io.galvafen.pay.wxpay.WXPayMethod
import io.galvafen.pay.wxpay.entity.WXPayOrderInfo
import io.galvafen.rx.RxActions
import io.galvafen.scanner.R
import io.galvafen.utils.AppManager
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

class ChoosePayWayVModel(
    private val dismissDialog: () -> Unit,
    private val orderId: Int,
    private val extraInfo: String?
) : BaseViewModel<DialogViewInterface<ChoosePayWayBinding>>() {
    override fun onViewAttached(view: View?) {}
    override fun getItemLayoutId(): Int {
        return R.layout.choose_pay_way
    }

    /**
     * Starts at -1 and is set from createOrder2's result; it is then sent in PayRequest and passed
     * as the "data" extra to PayResultActivity, so the fetch steps must follow createOrder.
     */
    private var payWay = -1

    /**
     * type 1 leads to the WeChat path and any other value to Alipay; the same type goes into
     * OrderRequest with orderId and extraInfo.
     */
    private fun createOrder(type: Int) {
        val disposable = PayApiServiceImpl.get().createOrder2(OrderRequest(orderId, type, extraInfo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    payWay = it
                    if (type == 1)
                        chooseWeChat()
                    else
                        chooseAliPay()
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("-createOrder-"))
        disposable.addTo(composite)
    }

    private fun chooseAliPay() {
        val activity = AppManager.currentActivity()
        // Payment goes on only if both permissions are granted; otherwise a toast asks the user to
        // allow access in settings and the flow stops.
        activity.runWithPermissions(Permission.READ_PHONE_STATE, Permission.WRITE_EXTERNAL_STORAGE) {
            if (!it.isAllGranted(it.permissions))
                ToastHelper.showMessage(getString(R.string.you_have_denied_storage_permission_and_please_allow_it_in_the_settings_for_this_app))
            else
                fetchAliPayOrder()
        }
    }

    private fun chooseWeChat() {
        val activity = AppManager.currentActivity()
        activity.runWithPermissions(Permission.READ_PHONE_STATE, Permission.WRITE_EXTERNAL_STORAGE) {
            if (!it.isAllGranted(it.permissions))
                ToastHelper.showMessage(getString(R.string.permission_denied_hint))
            else
                fetchWeChatOrder()
        }
    }

    private fun fetchAliPayOrder() {
        // Channel 2 in PayRequest; the loading dialog shows on subscribe, and HideLoadingAction
        // hides it whether the call succeeds, fails or is disposed.
        val disposable = PayApiServiceImpl.get().pay2(PayRequest(payWay, 2))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe {
                    LoadingDialogHelper.showLoading(context, R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { payWithAliPay(it.alipay) }
                .doFinally(HideLoadingAction)
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        disposable.addTo(composite)
    }

    private fun fetchWeChatOrder() {
        val disposable = PayApiServiceImpl.get().pay2(PayRequest(payWay, 1))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(WxPayInfoMapper)
                .doOnSubscribe {
                    LoadingDialogHelper.showLoading(context, R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { payWithWeChat(it) }
                .doFinally(HideLoadingOnWeChatAction)
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        disposable.addTo(composite)
    }

    /**
     * Clears the services held by GGFactory after the base cleanup; both pay calls obtain their
     * pay method from GGFactory.
     */
    override fun onDestroy() {
        super.onDestroy()
        GGFactory.clearService()
    }

    fun dismiss() {
        dismissDialog()
    }

    fun createWeChatOrder() {
        createOrder(1)
    }

    fun createAliPayOrder() {
        createOrder(2)
    }

    /**
     * 微信支付
     */
    private fun payWithWeChat(
        payOrderInfo: WXPayOrderInfo
    ) {
        val disposable = (GGFactory.getMethod(WXPayMethod::class.java) as WXPayMethod)
                .execute(AppManager.currentActivity(), payOrderInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { handlePayResult(it) }
                .doOnError(WxPayErrorConsumer)
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--WxPay--"))
        disposable.addTo(composite)
    }

    /**
     * 阿里支付
     */
    private fun payWithAliPay(
        payInfo: String
    ) {
        val disposable = (GGFactory.getMethod(AliPayServiceFactory::class.java) as AliPayServiceFactory)
            .execute(AppManager.currentActivity(), payInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { handlePayResult(it) }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--aliPay--"))
        disposable.addTo(composite)
    }

    /**
     * Only status 2 shows a failure toast; 0 and every other status, e.g. 1, open
     * PayResultActivity with payWay. The dialog is dismissed in all cases.
     */
    private fun handlePayResult(result: PayResult<*>) {
        when (result.status) {
            0 -> context.startActivity<PayResultActivity>("data" to payWay)
            2 -> ToastHelper.showMessage(context.getString(R.string.pay_failed_please_try_again))
            else -> context.startActivity<PayResultActivity>("data" to payWay)
        }
        dismissDialog()
    }

    companion object
}
