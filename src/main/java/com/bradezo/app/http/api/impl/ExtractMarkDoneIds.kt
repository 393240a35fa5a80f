/*
 * Returns the list of ints in the markDone HttpResult for markItemsDone.
 */
package com.bradezo.app.http.api.impl

import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractMarkDoneIds : Function<HttpResult<List<Int>>, List<Int>> {
    override fun apply(it: HttpResult<List<Int>>): List<Int> {
        return it.result
    }
}
