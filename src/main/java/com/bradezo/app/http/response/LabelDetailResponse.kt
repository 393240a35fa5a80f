package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** Detail of a label. */
data class LabelDetailResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("describe") val describe: String? = null
)
