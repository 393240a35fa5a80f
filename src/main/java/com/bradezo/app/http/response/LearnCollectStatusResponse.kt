package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** Favourite state of a section: collected > 0 = favourite. */
data class LearnCollectStatusResponse(@SerializedName("collected") val collected: Int? = 0)
