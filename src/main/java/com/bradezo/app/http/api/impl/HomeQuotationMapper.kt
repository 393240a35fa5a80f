/*
 * Unwraps an HttpResult into its HomeQuotationResponse for fetchHomeQuotation, which runs it only
 * on responses that QuotationFilter let through.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.HomeQuotationResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object HomeQuotationMapper : Function<HttpResult<HomeQuotationResponse>, HomeQuotationResponse> {

    override fun apply(it: HttpResult<HomeQuotationResponse>): HomeQuotationResponse {
        return it.result
    }
}
