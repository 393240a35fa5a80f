package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * @param id 子课程ID
 * @param price 金额
 * @param describe 描述
 */
data class PayListResponse(
    @SerializedName("apple_store_id")val appleStoreId: String? = "",
    @SerializedName("describe")val describe: String = "",
    @SerializedName("id")val id: Int? = 0,
    @SerializedName("length")val length: Int? = 0,
    @SerializedName("price")val price: Double = 0.0
)
