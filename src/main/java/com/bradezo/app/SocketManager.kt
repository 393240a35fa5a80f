/*
 * Holds one WebSocket connection built with Scarlet over OkHttp. connect builds a socket URL from
 * the base URL property (or a fallback) plus the user id, section id and token, destroys any
 * earlier connection, then starts a fresh lifecycle, logs incoming messages on the main thread and
 * begins a heartbeat. pause, resume and stop drive the same lifecycle registry and heartbeat, so
 * connect must run first; before it, a heartbeat tick would read the uninitialized send service.
 */
package com.bradezo.app

import android.util.Log
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.bradezo.app.repository.LocalUser
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class SocketManager {

    private var subscription: Disposable? = null

    private lateinit var client: Scarlet

    private var lifecycle: LifecycleRegistry =
        LifecycleRegistry(0)

    private var keepAlive = true

    private lateinit var clientSendService: SocketSendService

    companion object {

        private var instance: SocketManager? = null

        /**
         * Synchronized on the companion, so concurrent first calls still create a single instance.
         */
        @Synchronized
        fun getInstance(): SocketManager {
            return createIfAbsent()!!
        }

        private fun createIfAbsent(): SocketManager? {
            if (instance == null) {
                instance = SocketManager()
            }
            return instance
        }

    }


    fun connect(sectionId: Long) {

        // replaceFirst swaps only the leading http, so https becomes wss and http becomes ws.
        val url =
            "${(System.getProperty(com.bradezo.app.network.ApiSetup.BASE_URL_PROPERTY) ?: "https://server.example/api/").replaceFirst("http", "ws")}socket?user_id=${LocalUser.getInstance().getUserId()}&section_id=$sectionId&token=${LocalUser.getInstance().getUserToken()}"

        // The old registry is destroyed before it is replaced, so the previous connection is torn
        // down.
        stop()
        this.lifecycle = LifecycleRegistry(0)
        this.lifecycle.onNext(com.tinder.scarlet.Lifecycle.State.Started)

        val client = OkHttpClient.Builder().build().newWebSocketFactory(url)
        val builder = Scarlet.Builder()
        builder.webSocketFactory(client)
        builder.addMessageAdapterFactory(com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter.Factory())
        builder.addStreamAdapterFactory(com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory())
        builder.lifecycle(lifecycle)

        this.client = builder.build()
        this.clientSendService = this.client.create(SocketSendService::class.java)

        this.subscribeMessages()
        this.startHeartbeat()

    }

    private fun subscribeMessages() {
        clientSendService.observeMessage().subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { message ->
                Log.d("SocketManager: ", message)
            }
    }

    private fun startHeartbeat() {
        subscription?.dispose()
        // Ticks every 10 seconds, with the first tick after 10 seconds, and each send carries the
        // current user token. The keepAlive filter skips sends but does not stop the timer.
        subscription = Observable.interval(10, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter { keepAlive }
            .subscribe { clientSendService.sendSubscribe(LocalUser.getInstance().getUserToken()) }
    }

    fun resume() {
        lifecycle.onNext(com.tinder.scarlet.Lifecycle.State.Started)
        startHeartbeat()
    }

    fun pause() {
        subscription?.dispose()
        // The heartbeat is disposed first, so no send is attempted while the lifecycle is stopped.
        lifecycle.onNext(com.tinder.scarlet.Lifecycle.State.Stopped.AndAborted)
    }

    fun setKeepAlive(isAlive: Boolean) {
        keepAlive = isAlive
    }

    fun stop() {
        subscription?.dispose()
        lifecycle.onNext(com.tinder.scarlet.Lifecycle.State.Destroyed)
    }


}
