/*
 * Returns the Boolean result of the payHint HttpResult for fetchPayHint.
 */
package com.bradezo.app.http.api.impl

import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractPayHint: Function<HttpResult<Boolean>, Boolean> {
    override fun apply(it: HttpResult<Boolean>): Boolean {
        return it.result
    }
}
