/*
 * Stateless mapper that unwraps the PayResponse from an HttpResult; pay2 applies it after
 * ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.PayResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractPayResult : Function<HttpResult<PayResponse>, PayResponse> {
    override fun apply(it: HttpResult<PayResponse>): PayResponse {
        return it.result
    }
}
