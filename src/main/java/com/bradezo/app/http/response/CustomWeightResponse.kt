/*
 * Carries untyped course entries and Label id-weight pairs, decoded together from server JSON.
 */
package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

data class CustomWeightResponse(
        @SerializedName("course") var course: List<Any>? = listOf(),
        @SerializedName("label") var label: List<Label>? = listOf()
)
