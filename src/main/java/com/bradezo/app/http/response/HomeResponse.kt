package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** An item of the home page list (home/page, no caller). */
data class HomeResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null
)
