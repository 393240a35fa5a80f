/*
 * Carries reward and total integers from server JSON, zero when absent.
 */
package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

data class InviteDetailsResponse(
        @SerializedName("reward") var reward: Int? = 0,
        @SerializedName("total") var total: Int? = 0
)
