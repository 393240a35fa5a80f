/*
 * Stateless mapper that unwraps SearchResultResponse from an HttpResult; search2 applies it after
 * ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.SearchResultResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractSearchResult : Function<HttpResult<SearchResultResponse>, SearchResultResponse> {
    override fun apply(it: HttpResult<SearchResultResponse>): SearchResultResponse {
        return it.result
    }
}
