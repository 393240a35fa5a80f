/*
 * Unwraps an HttpResult into its NumberResponse payload, the value fetchCustomNumber emits after
 * ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.NumberResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object CustomNumberMapper : Function<HttpResult<NumberResponse>, NumberResponse> {

    override fun apply(it: HttpResult<NumberResponse>): NumberResponse {
        return it.result
    }
}
