/*
 * Unwraps an HttpResult into its list of HomeLearnClockResponse, giving fetchLearnClock a plain
 * list once ResponseErrorParser has run.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.HomeLearnClockResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object LearnClockMapper : Function<HttpResult<List<HomeLearnClockResponse>>, List<HomeLearnClockResponse>> {

    override fun apply(it: HttpResult<List<HomeLearnClockResponse>>): List<HomeLearnClockResponse> {
        return it.result
    }
}
