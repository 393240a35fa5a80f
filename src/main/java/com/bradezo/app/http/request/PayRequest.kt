package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

/** Body of POST pay: the order and the pay type (1 WeChat, 2 AliPay). */
data class PayRequest(
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("pay_type") val payType: Int
)
