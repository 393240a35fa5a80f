package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A section learnt recently. */
data class HomeRecentCourseResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("course") val course: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("teacher") val teacher: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("is_can_view") val isCanView: Boolean = false
)
