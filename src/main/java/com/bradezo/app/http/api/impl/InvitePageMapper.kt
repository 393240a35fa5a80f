/*
 * Unwraps an HttpResult into its HttpPaginationDTO without opening it. fetchInvites therefore
 * emits the whole page object rather than only the InviteResponse list.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.InviteResponse
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

object InvitePageMapper : Function<HttpResult<HttpPaginationDTO<List<InviteResponse>, Any>>, HttpPaginationDTO<List<InviteResponse>, Any>> {

    override fun apply(it: HttpResult<HttpPaginationDTO<List<InviteResponse>, Any>>): HttpPaginationDTO<List<InviteResponse>, Any> {
        return it.result
    }
}
