/*
 * Unwraps an HttpResult into its list of HomeRecentCourseResponse, so fetchRecentCourse emits the
 * recently studied courses as a plain list.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.HomeRecentCourseResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object RecentCourseMapper : Function<HttpResult<List<HomeRecentCourseResponse>>, List<HomeRecentCourseResponse>> {

    override fun apply(it: HttpResult<List<HomeRecentCourseResponse>>): List<HomeRecentCourseResponse> {
        return it.result
    }
}
