/*
 * Stateless mapper from an HttpResult to its FinishedActionResponse; fetchFinishedActions applies
 * it to the stream ResponseErrorParser leaves.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.FinishedActionResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractFinishedActions : Function<HttpResult<FinishedActionResponse>, FinishedActionResponse> {
    override fun apply(it: HttpResult<FinishedActionResponse>): FinishedActionResponse {
        return it.result
    }
}
