/*
 * Builds and installs the app's global HTTP settings. A caller makes an ApiStrategy with
 * createApiStrategy, turns it into a config builder with createApiConfig, builds that, and passes
 * both to initialize. initialize adds the interceptors before handing the config to Http.init. The
 * private singletons are the callbacks that createApiConfig wires in: thirty-second timeouts,
 * toasts for network and API errors, logout on an unauthorized response, and hiding the loading
 * dialog through the error callback.
 */
package com.bradezo.app.network

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.readystatesoftware.chuck.ChuckInterceptor
import com.bradezo.app.AppContext
import com.bradezo.app.AppEnv
import com.bradezo.app.http.auth.AuthHeaderInterceptor
import com.bradezo.app.repository.LocalUser
import io.galvafen.http.config.ApiStrategy
import io.galvafen.http.config.Http
import io.galvafen.http.config.HttpConfig
import io.galvafen.http.core.interceptor.HttpInterceptors
import io.galvafen.http.error.exception.ApiException
import io.galvafen.http.error.exception.NetWorkException
import io.galvafen.http.error.exception.UnAuthorizedException
import io.galvafen.log.Logger
import io.galvafen.utils.callback.common.Callback
import io.galvafen.utils.callback.common.ParamCallback
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.galvafen.utils.util.Systems
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object ApiSetup {
    // A system property of this name, when set, replaces the server URL (e.g. a loopback server)
    const val BASE_URL_PROPERTY = "api.baseUrl"

    /**
     * Interceptors go onto the same config object before Http.init is called with it.
     */
    fun initialize(apiStrategy: ApiStrategy, apiConfig: HttpConfig) {
        addInterceptors(apiConfig, apiStrategy)
        Http.init(apiConfig)
    }

    /**
     * Without the system property, the fixed server URL is used. The version name, debug flag,
     * channel and host are read when the strategy is built.
     */
    fun createApiStrategy(context: Application): ApiStrategy = ApiStrategy.Builder(context).run {
        setBaseUrl(System.getProperty(BASE_URL_PROPERTY) ?: "https://server.example/api/")
        setAppVersionName("4.1.4")
        setDebug(AppEnv.isDebug)
        setAppChannel("officialProduction")
        setHost(Systems.getHost())
        build()
    }

    /**
     * Returns the builder, not a config, so the caller must call build before passing the result
     * to initialize.
     */
    fun createApiConfig(apiStrategy: ApiStrategy): HttpConfig.Builder =
        HttpConfig.Builder(apiStrategy).apply {
            configureOkHttp(TimeoutConfigurer)
            setNetWorkErrorCallback(NetworkErrorHandler)
            setApiErrorCallback(ApiErrorHandler)
            setUnAuthorizedCallback(UnauthorizedHandler)
            setErrorCallback(HideLoadingAction)
        }

    /**
     * Connect, read and write each get a 30-second limit on the given builder, which is returned
     * for chaining.
     */
    private fun configureTimeouts(builder: OkHttpClient.Builder) = builder.apply {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
    }

    private fun addInterceptors(apiConfig: HttpConfig, apiStrategy: ApiStrategy) {
        apiConfig.run {
            addInterceptor(ChuckInterceptor(AppContext.get()))
            addInterceptor(HttpInterceptors.createHeaderInterceptor(apiStrategy))
            addInterceptor(HttpInterceptors.createLogInterceptor())
            addInterceptor(HttpInterceptors.createLogInterceptor(apiStrategy))
            addInterceptor(StethoInterceptor())
            addInterceptor(AuthHeaderInterceptor())
        }
    }

    /**
     * Adapts configureTimeouts to the RxJava Function type that configureOkHttp takes.
     */
    private object TimeoutConfigurer : Function<OkHttpClient.Builder, OkHttpClient.Builder> {
        override fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder = configureTimeouts(builder)
    }

    private object NetworkErrorHandler : ParamCallback<NetWorkException> {
        override fun call(error: NetWorkException) {
            ToastHelper.showMessage(" error：${error.message}")
        }
    }

    private object ApiErrorHandler : ParamCallback<ApiException> {
        override fun call(error: ApiException) {
            // The code is logged as well as the message, because the toast shows only the message.
            Logger.e("token error:code:${error.code}message:${error.message}")
            ToastHelper.showMessage("error：${error.message}")
        }
    }

    // Logs the user out when the server rejects the token
    private object UnauthorizedHandler : ParamCallback<UnAuthorizedException> {
        /**
         * The local session is cleared first, then the server's message is shown.
         */
        override fun call(error: UnAuthorizedException) {
            LocalUser.getInstance().logout()
            ToastHelper.showMessage("token error：${error.message}")
        }
    }

    /**
     * Registered through setErrorCallback, so the loading dialog is hidden whenever that callback
     * fires.
     */
    private object HideLoadingAction : Callback {
        override fun call() {
            LoadingDialogHelper.hideLoading()
        }
    }
}
