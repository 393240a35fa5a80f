package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A course suggested by the home clock. */
data class HomeLearnClockResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("context") val context: String? = null
)
