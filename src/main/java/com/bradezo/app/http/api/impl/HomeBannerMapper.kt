/*
 * Unwraps the HttpResult produced by ResponseErrorParser into its list of HomeBannerResponse, the
 * value fetchHomeBanner emits.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.HomeBannerResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object HomeBannerMapper : Function<HttpResult<List<HomeBannerResponse>>, List<HomeBannerResponse>> {

    override fun apply(it: HttpResult<List<HomeBannerResponse>>): List<HomeBannerResponse> {
        return it.result
    }
}
