/*
 * Contract for producing the OkHttp Request that opens a WebSocket.
 */
package com.tinder.scarlet.websocket.okhttp.f

import okhttp3.Request

interface a {
    fun createRequest(): Request
}
