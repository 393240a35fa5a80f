package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

/** Body of POST order: product, pay type (1 WeChat, 2 AliPay) and extra text. */
data class OrderRequest(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("pay_type") val payType: Int,
    @SerializedName("extra") val extra: String? = null
)
