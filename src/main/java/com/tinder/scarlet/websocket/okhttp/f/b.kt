/*
 * Builds a plain GET Request for the given URL, nothing more.
 */
package com.tinder.scarlet.websocket.okhttp.f

import okhttp3.Request

class b(
    private val url: String
) : a {
    override fun createRequest(): Request = Request.Builder()
        .url(url)
        .build()
}
