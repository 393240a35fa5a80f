/*
 * Unwraps an HttpResult into its InviteDetailsResponse payload, the value fetchInviteDetails emits
 * after ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.InviteDetailsResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object InviteDetailsMapper : Function<HttpResult<InviteDetailsResponse>, InviteDetailsResponse> {

    override fun apply(it: HttpResult<InviteDetailsResponse>): InviteDetailsResponse {
        return it.result
    }
}
