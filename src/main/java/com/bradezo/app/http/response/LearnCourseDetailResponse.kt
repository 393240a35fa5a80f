package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** Detail of a course. */
data class LearnCourseDetailResponse(
    @SerializedName("name") val name: String = "",
    @SerializedName("context") val context: String = "",
    @SerializedName("content") val content: String? = null,
    @SerializedName("capability") val capability: List<String> = emptyList(),
    @SerializedName("capability_content") val capabilityContent: String? = null
)
