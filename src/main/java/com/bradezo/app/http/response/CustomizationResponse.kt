/*
 * Gson fills this record from server JSON, nesting Teacher objects; the defaults apply when a key
 * is absent.
 */
package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

data class CustomizationResponse(
        @SerializedName("count") var count: Int? = 0,
        @SerializedName("finished_learn") var finishedLearn: Int? = 0,
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("name") var name: String? = "",
        @SerializedName("teachers") var teachers: List<Teacher>? = listOf()
)
