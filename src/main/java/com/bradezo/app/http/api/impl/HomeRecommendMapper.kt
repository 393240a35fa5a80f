/*
 * Unwraps an HttpResult into its list of HomeRecommendResponse for fetchHomeRecommend. Learn-plan
 * recommendations use a separate mapper object.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.HomeRecommendResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object HomeRecommendMapper : Function<HttpResult<List<HomeRecommendResponse>>, List<HomeRecommendResponse>> {

    override fun apply(it: HttpResult<List<HomeRecommendResponse>>): List<HomeRecommendResponse> {
        return it.result
    }
}
