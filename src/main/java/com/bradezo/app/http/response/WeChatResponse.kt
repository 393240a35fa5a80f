/*
 * Gson fills these seven nullable string fields from snake_case JSON keys, and the key "package"
 * maps to packageX because package is a Kotlin keyword.
 */
package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

data class WeChatResponse(
    @SerializedName("app_id")
    val appId: String? = "",
    @SerializedName("nonce_str")
    val nonceStr: String? = "",
    @SerializedName("package")
    val packageX: String? = "",
    @SerializedName("partner_id")
    val partnerId: String? = "",
    @SerializedName("prepay_id")
    val prepayId: String? = "",
    @SerializedName("sign")
    val sign: String? = "",
    @SerializedName("time_stamp")
    val timeStamp: String? = ""
)
