package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

/** A pinned card's label in [UpdateWeightRequest]. */
data class WeightLabel(@SerializedName("id") val id: Int?)
