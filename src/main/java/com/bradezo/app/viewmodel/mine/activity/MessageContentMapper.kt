/*
 * Reduces a paginated message response to its content list for the paged message stream.
 */
package com.bradezo.app.viewmodel.mine.activity

import com.bradezo.app.http.response.MessageResponse
import io.galvafen.http.response.HttpPaginationDTO
import io.reactivex.functions.Function

object MessageContentMapper : Function<HttpPaginationDTO<List<MessageResponse>, Any>, List<MessageResponse>> {

    override fun apply(t: HttpPaginationDTO<List<MessageResponse>, Any>) = t.content

}
