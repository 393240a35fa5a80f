package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A category of courses. */
data class CategoryResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null
)
