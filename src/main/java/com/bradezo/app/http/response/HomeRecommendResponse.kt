package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A recommendation; studyId is a course id (recommend) or a label id (recommend/label). */
data class HomeRecommendResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("describe") val describe: String? = null,
    @SerializedName("shared") val shared: Int? = 0,
    @SerializedName("image") val image: String? = null,
    @SerializedName("count") val count: Int? = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("study_id") val studyId: Int = 0
)
