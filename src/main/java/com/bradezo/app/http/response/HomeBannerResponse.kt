package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** A home banner; studyId 0 = no link, else a course id. */
data class HomeBannerResponse(
    @SerializedName("content") val content: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("study_id") val studyId: Int = 0
)
