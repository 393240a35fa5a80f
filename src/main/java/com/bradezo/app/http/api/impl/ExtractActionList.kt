/*
 * Stateless mapper that returns the action list held in an HttpResult as is; fetchActionList
 * applies it after ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.ActionResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractActionList : Function<HttpResult<List<ActionResponse>>, List<ActionResponse>> {
    override fun apply(it: HttpResult<List<ActionResponse>>): List<ActionResponse> {
        return it.result
    }
}
