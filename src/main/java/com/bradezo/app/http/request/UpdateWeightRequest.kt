package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

/** Body of PUT course/course_custom_weight: the pinned cards' labels in order. */
data class UpdateWeightRequest(@SerializedName("labels") val labels: List<WeightLabel>)
