package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** Detail of a course. */
data class LearnCourseDetailResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("context") val context: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("capability") val capability: List<String>? = null,
    @SerializedName("capability_content") val capabilityContent: String? = null
)
