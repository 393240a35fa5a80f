package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A teacher of a course or section. */
data class LearnTeacherResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("describe") val describe: String? = null,
    @SerializedName("img") val img: String? = null
)
