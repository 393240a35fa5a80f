/*
 * Holds a card role that Gson decodes from server JSON; every parameter has a default, so keys the
 * JSON omits keep that default.
 */
package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

data class CardRoleResponse(
        @SerializedName("course_ids") var courseIds: List<Int>? = listOf(),
        @SerializedName("describe") var describe: String? = "",
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("name") var name: String? = "",
        var isTop: Boolean = false
)
