package io.galvafen.http.core.interceptor

import android.util.Log
import io.galvafen.http.config.ApiStrategy
import okhttp3.Interceptor

/**
 * The framework's OkHttp interceptors: client headers from the strategy, and request logging.
 */
object HttpInterceptors {
    private const val TAG = "Http"

    /** Adds the app's version and channel to every request. */
    @JvmStatic
    fun createHeaderInterceptor(strategy: ApiStrategy): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        strategy.appVersionName?.let { builder.header("App-Version", it) }
        strategy.appChannel?.let { builder.header("App-Channel", it) }
        chain.proceed(builder.build())
    }

    /** Logs method, URL, status and time of every request. */
    @JvmStatic
    fun createLogInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Log.d(TAG, "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms)")
        response
    }

    /** Logs the request headers too, only when the strategy is in debug mode. */
    @JvmStatic
    fun createLogInterceptor(strategy: ApiStrategy): Interceptor = Interceptor { chain ->
        val request = chain.request()
        if (strategy.isDebug) Log.d(TAG, "${request.method} ${request.url}\n${request.headers}")
        chain.proceed(request)
    }
}
