/*
 * Stateless mapper that takes the NotificationResponse out of an HttpResult;
 * fetchNotificationStatus applies it after ResponseErrorParser.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.response.NotificationResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.functions.Function

internal object ExtractNotificationStatus : Function<HttpResult<NotificationResponse>, NotificationResponse> {
    override fun apply(it: HttpResult<NotificationResponse>): NotificationResponse {
        return it.result
    }
}
