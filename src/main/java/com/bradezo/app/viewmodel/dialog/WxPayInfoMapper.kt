/*
 * Rx mapper from the server's PayResponse to the WXPayOrderInfo that the WeChat pay method takes,
 * copying each field of the response's wechat part one by one.
 */
package com.bradezo.app.viewmodel.dialog

import com.bradezo.app.http.response.PayResponse
import io.galvafen.pay.wxpay.entity.WXPayOrderInfo
import io.reactivex.functions.Function

/**
 * WeChat Pay info mapper(从服务器端返回的 wx 支付信息实体, 到 客户端的结构化 info 转换)
 */
object WxPayInfoMapper : Function<PayResponse, WXPayOrderInfo> {

    override fun apply(info: PayResponse): WXPayOrderInfo {
        val baseInfo = WXPayOrderInfo()
        // If wechat is null, every field is set to null rather than failing; packageX is copied
        // into packageName.
        val wechat = info.wechat
        baseInfo.appId = wechat?.appId
        baseInfo.partnerId = wechat?.partnerId
        baseInfo.prepayId = wechat?.prepayId
        baseInfo.nonceStr = wechat?.nonceStr
        baseInfo.timeStamp = wechat?.timeStamp
        baseInfo.packageName = wechat?.packageX
        baseInfo.sign = wechat?.sign
        return baseInfo
    }
}
