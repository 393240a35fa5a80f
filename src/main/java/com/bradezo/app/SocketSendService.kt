/*
 * Scarlet service that exposes incoming text frames as an Observable and sends outgoing tokens.
 */
package com.bradezo.app

import io.reactivex.Observable

interface SocketSendService {

    @com.tinder.scarlet.ws.Receive
    fun observeMessage(): Observable<String>

    @com.tinder.scarlet.ws.Send
    fun sendSubscribe(token: String)

}
