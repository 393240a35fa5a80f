package io.galvafen.pay.wxpay

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.galvafen.pay.core.PayResult
import io.galvafen.pay.core.PayService
import io.galvafen.pay.wxpay.entity.WXPayOrderInfo
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * WeChat Pay Service: hands the order to WeChat. When WeChat does not take it the payment ends
 * at once as cancelled (status 2); otherwise WeChat's answer is sent to this service
 * (GGFactory.getService with the pay method's class).
 */
class WXPayService(activity: Activity, private val appId: String, private val orderInfo: WXPayOrderInfo)
    : PayService<PayResult<WXPayOrderInfo>, Observable<PayResult<WXPayOrderInfo>>>() {

    private val activityRef = WeakReference(activity)

    override fun pay(): Observable<PayResult<WXPayOrderInfo>> {
        if (isRelease) {
            throw IllegalStateException("IPayService already release, you can not reuse a IPayService")
        }
        val id = if (appId.isEmpty()) orderInfo.appId ?: "" else appId
        val api = WXAPIFactory.createWXAPI(activityRef.get(), id, true)
        api.registerApp(id)
        val req = PayReq().apply {
            appId = id
            partnerId = orderInfo.partnerId
            prepayId = orderInfo.prepayId
            nonceStr = orderInfo.nonceStr
            timeStamp = orderInfo.timeStamp
            packageValue = orderInfo.packageName
            sign = orderInfo.sign
        }
        if (!api.sendReq(req)) {
            sendResult(PayResult("wx_pay", "WeChat could not be opened", -2, orderInfo, 2))
        }
        return resultObserver
    }

    override fun release() {
        activityRef.clear()
        isRelease = true
    }
}
