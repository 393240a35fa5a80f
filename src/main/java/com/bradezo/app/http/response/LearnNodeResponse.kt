package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A section of a course; type 2 = video, else article. */
data class LearnNodeResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("is_free") val isFree: Boolean = false,
    @SerializedName("type") val type: Int = 0
)
