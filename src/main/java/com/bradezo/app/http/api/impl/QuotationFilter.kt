/*
 * Passes only HttpResponse items with non-null data. fetchHomeQuotation applies it before
 * ResponseErrorParser, so empty quotation responses are dropped.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.HomeQuotationResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.functions.Predicate

object QuotationFilter : Predicate<HttpResponse<HomeQuotationResponse>> {
    override fun test(t: HttpResponse<HomeQuotationResponse>): Boolean {
        return t.data != null
    }

}
