package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** An invited friend; createdAt in seconds. */
data class InviteResponse(
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("created_at") val createdAt: Long = 0,
    @SerializedName("email") val email: String? = null
)
