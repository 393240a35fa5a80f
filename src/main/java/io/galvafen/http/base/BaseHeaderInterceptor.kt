package io.galvafen.http.base

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that lets a subclass add headers to every request.
 */
abstract class BaseHeaderInterceptor : Interceptor {
    abstract fun addHeaders(builder: Request.Builder?): Request.Builder

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(addHeaders(chain.request().newBuilder()).build())
}
