package io.galvafen.http.base

/**
 * Base of the app's service objects: holds the proxy that forwards to the Retrofit service.
 */
abstract class BaseApiServiceImpl<P> {
    val apiServiceProxy: P by lazy { createApiServiceProxy() }

    abstract fun createApiServiceProxy(): P
}
