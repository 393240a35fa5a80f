package com.bradezo.app

import io.reactivex.l

interface SocketSendService {

    @com.tinder.a.q.a
    fun observeMessage(): l<String>

    @com.tinder.a.q.b
    fun sendSubscribe(token: String)

}
