package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 支付
 * @param wechat 微信需要的数据类
 */
data class PayResponse(
    @SerializedName("alipay")val alipay: String = "",
    @SerializedName("order_id")val orderId: Int? = 0,
    @SerializedName("order_sn")val orderSn: String? = "",
    @SerializedName("pay_type")val payType: Int? = 0,
    @SerializedName("wechat")val wechat: WeChatResponse? = WeChatResponse()
)
