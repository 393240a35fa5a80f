/*
 * Returns the list unchanged, letting flatMapIterable emit each message separately.
 */
package com.bradezo.app.viewmodel.mine.activity

import com.bradezo.app.http.response.MessageResponse
import io.reactivex.functions.Function

object MessageListIdentity : Function<List<MessageResponse>, List<MessageResponse>> {
    override fun apply(t: List<MessageResponse>) = t
}
