package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** Detail of a section. */
data class LearnNodeDetailResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("can_view") val canView: Boolean? = false,
    @SerializedName("type") val type: Int = 0
)
