/*
 * Unwraps an HttpResult into its list of LabelResponse for fetchLabels, whatever labelId and type
 * were requested.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.LabelResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object LabelListMapper : Function<HttpResult<List<LabelResponse>>, List<LabelResponse>> {

    override fun apply(it: HttpResult<List<LabelResponse>>): List<LabelResponse> {
        return it.result
    }
}
