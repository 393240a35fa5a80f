package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 订单详情响应类
 * @param id 订单ID
 * @param amount 金额
 * @param orderSn 订单号
 * @param paidAt 支付的时间
 * @param status 订单的状态
 */
data class OrderDetailsResponse(
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("order_sn") val orderSn: String? = "",
    @SerializedName("paid_at") val paidAt: Int? = 0,
    @SerializedName("status") val status: Int? = 0,
)
