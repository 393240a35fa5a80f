/*
 * Gson fills these fields from JSON, and because exchangeCourses is List<Any?>, its elements
 * arrive as Gson's generic maps, lists, strings, numbers or booleans.
 */
package com.bradezo.app.http.response.mine

import com.google.gson.annotations.SerializedName

data class ExchangeCodeDetailResponse(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("exchange_courses")
    val exchangeCourses: List<Any?>? = null,
    @SerializedName("length")
    val length: Int? = 0,
    @SerializedName("length_unit")
    val lengthUnit: Int? = 0,
    @SerializedName("type")
    val type: Int? = 0
)
