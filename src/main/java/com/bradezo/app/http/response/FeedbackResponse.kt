package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A feedback sent earlier; createdAt in seconds, status 2 = answered. */
data class FeedbackResponse(
    @SerializedName("content") val content: String? = null,
    @SerializedName("created_at") val createdAt: Long = 0,
    @SerializedName("media_list") val mediaList: List<String> = emptyList(),
    @SerializedName("status") val status: Int? = 0
)
