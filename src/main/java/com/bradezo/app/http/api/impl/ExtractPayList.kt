/*
 * Stateless mapper that unwraps the PayListResponse list from an HttpResult; fetchPayList applies
 * it after ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.PayListResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractPayList: Function<HttpResult<List<PayListResponse>>, List<PayListResponse>> {
    override fun apply(it: HttpResult<List<PayListResponse>>): List<PayListResponse> {
        return it.result
    }
}
