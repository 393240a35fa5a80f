package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** The user's study figures: times in epoch seconds, durations in seconds. */
data class LearnInfoResponse(
    @SerializedName("first_learn_at") val firstLearnAt: Long = 0,
    @SerializedName("max_learn_at") val maxLearnAt: Long = 0,
    @SerializedName("learn_total") val learnTotal: Long = 0,
    @SerializedName("max_learn") val maxLearn: Long = 0
)
