/*
 * Stateless mapper that unwraps OrderDetailsResponse from an HttpResult; queryOrder2 applies it
 * after ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.OrderDetailsResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractOrderResult : Function<HttpResult<OrderDetailsResponse>, OrderDetailsResponse> {
    override fun apply(it: HttpResult<OrderDetailsResponse>): OrderDetailsResponse {
        return it.result
    }
}
