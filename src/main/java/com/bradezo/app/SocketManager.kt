package com.bradezo.app

import android.util.Log
import com.tinder.a.f
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.bradezo.app.repository.LocalUser
import io.reactivex.disposables.Disposable
import io.reactivex.l
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class SocketManager {

    private var subscription: Disposable? = null

    private lateinit var client: f

    private var lifecycle: LifecycleRegistry =
        LifecycleRegistry(0)

    private var keepAlive = true

    private lateinit var clientSendService: SocketSendService

    companion object {

        private var instance: SocketManager? = null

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

        val url =
            "${LocalUser.getInstance().getUserId()}&section_id=$sectionId&token=${LocalUser.getInstance().getUserToken()}"

        this.lifecycle = LifecycleRegistry(0)
        this.lifecycle.onNext(com.tinder.a.c.a.b.a)

        val client = com.tinder.scarlet.websocket.okhttp.a.a(OkHttpClient.Builder().build(), url)
        val builder = f.a()
        builder.a(client)
        builder.a(com.tinder.a.n.b.a.b())
        builder.a(com.tinder.a.p.b.c())
        builder.a(lifecycle)

        this.client = builder.a()
        this.clientSendService = this.client.a(SocketSendService::class.java)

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
        subscription = l.interval(10, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter { keepAlive }
            .subscribe { clientSendService.sendSubscribe(LocalUser.getInstance().getUserToken()) }
    }

    fun resume() {
        lifecycle.onNext(com.tinder.a.c.a.b.a)
        startHeartbeat()
    }

    fun pause() {
        subscription?.dispose()
        lifecycle.onNext(com.tinder.a.c.a.c.a.a)
    }

    fun setKeepAlive(isAlive: Boolean) {
        keepAlive = isAlive
    }

    fun stop() {
        subscription?.dispose()
        lifecycle.onNext(com.tinder.a.c.a.a.a)
    }


}
