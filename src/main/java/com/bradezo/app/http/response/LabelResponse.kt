package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A label (learning plan / job / special topic); color is "#rrggbb". */
data class LabelResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("describe") val describe: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("count") val count: Int? = 0,
    @SerializedName("color") val color: String? = null
)
