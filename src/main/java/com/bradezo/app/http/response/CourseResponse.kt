package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A course. */
data class CourseResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("category_id") val categoryId: Int? = 0
)
