package io.galvafen.pay.wxpay

import android.app.Activity
import io.galvafen.pay.core.PayResult
import io.galvafen.pay.core.PayServiceFactory
import io.galvafen.pay.wxpay.entity.WXPayOrderInfo
import io.reactivex.Observable

/**
 * WeChat Pay through GGFactory: execute(activity, order) answers one PayResult. appId empty: the
 * order's own appId is used.
 */
open class WXPayMethod(private val appId: String) : PayServiceFactory<WXPayOrderInfo,
        PayResult<WXPayOrderInfo>,
        Observable<PayResult<WXPayOrderInfo>>,
        WXPayService, WXPayServiceProvider>() {

    override fun checkException(): Throwable? = null

    override fun createProvider(activity: Activity, param: WXPayOrderInfo?): WXPayServiceProvider {
        return WXPayServiceProvider(activity, appId, param!!)
    }
}
