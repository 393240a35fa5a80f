package io.galvafen.http.base

import io.galvafen.http.config.Http
import io.galvafen.http.config.HttpConfig

/**
 * Creates the Retrofit service of [getApiClass] on the strategy's base URL, again whenever Http is
 * initialised with another config.
 */
abstract class BaseApiServiceProxy<S> {
    private var service: S? = null
    private var config: HttpConfig? = null

    abstract fun getApiClass(): Class<S>

    @Synchronized
    fun getApiService(): S {
        val current = Http.getConfig<HttpConfig>()
        if (service == null || config !== current) {
            service = Http.createService(getApiClass(), "")
            config = current
        }
        return service!!
    }
}
