/*
 * One id-weight pair, nested in CustomWeightResponse's label list.
 */
package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

data class Label(
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("weight") var weight: Int? = 0
)
