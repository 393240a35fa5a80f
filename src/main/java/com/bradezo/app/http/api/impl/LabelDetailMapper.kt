/*
 * Unwraps an HttpResult into its LabelDetailResponse, the single value fetchLabelDetail emits for
 * the requested labelId.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.LabelDetailResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object LabelDetailMapper : Function<HttpResult<LabelDetailResponse>, LabelDetailResponse> {

    override fun apply(it: HttpResult<LabelDetailResponse>): LabelDetailResponse {
        return it.result
    }
}
