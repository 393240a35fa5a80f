package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** The quotation of the day. */
data class HomeQuotationResponse(
    @SerializedName("content") val content: String? = null,
    @SerializedName("publisher") val publisher: String? = null
)
