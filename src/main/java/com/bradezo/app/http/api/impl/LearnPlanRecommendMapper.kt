/*
 * Unwraps an HttpResult into its list of HomeRecommendResponse for fetchLearnPlanRecommend. It has
 * the same types as HomeRecommendMapper but is a separate object.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.HomeRecommendResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object LearnPlanRecommendMapper : Function<HttpResult<List<HomeRecommendResponse>>, List<HomeRecommendResponse>> {

    override fun apply(it: HttpResult<List<HomeRecommendResponse>>): List<HomeRecommendResponse> {
        return it.result
    }
}
