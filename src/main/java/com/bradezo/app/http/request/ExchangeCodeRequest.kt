/*
 * Wraps a single code string for Gson, defaulting to an empty string.
 */
package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

data class ExchangeCodeRequest(

        @SerializedName("code")
        private var code: String? = ""
)
