/*
 * Returns the Int result of the createOrder HttpResult for createOrder2.
 */
package com.bradezo.app.http.api.impl

import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractOrderId : Function<HttpResult<Int>, Int> {
    override fun apply(it: HttpResult<Int>): Int {
        return it.result
    }
}
