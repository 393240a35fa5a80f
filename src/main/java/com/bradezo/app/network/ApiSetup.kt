package com.bradezo.app.network

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.readystatesoftware.chuck.ChuckInterceptor
import com.bradezo.app.AppContext
import com.bradezo.app.AppEnv
import com.bradezo.app.http.auth.AuthHeaderInterceptor
import com.bradezo.app.repository.LocalUser
import io.galvafen.http.error.exception.ApiException
import io.galvafen.http.error.exception.NetWorkException
import io.galvafen.http.error.exception.UnAuthorizedException
import io.galvafen.log.Logger
import io.galvafen.utils.util.Systems
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object ApiSetup {

    fun initialize(apiStrategy: io.galvafen.http.d.c, apiConfig: io.galvafen.http.d.a) {
        addInterceptors(apiConfig, apiStrategy)
        io.galvafen.http.d.b.a(apiConfig)
    }

    fun createApiStrategy(context: Application): io.galvafen.http.d.c = io.galvafen.http.d.c.a(context).run {
        c("https://server.example/api/")
        b("4.1.4")
        a(AppEnv.isDebug())
        a("officialProduction")
        d(Systems.a())
        a()
    }

    fun createApiConfig(apiStrategy: io.galvafen.http.d.c): io.galvafen.http.d.a.b =
        io.galvafen.http.d.a.b(apiStrategy).apply {
            a(TimeoutConfigurer)
            c(NetworkErrorHandler)
            a(ApiErrorHandler)
            b(UnauthorizedHandler)
            a(HideLoadingAction)
        }

    private fun configureTimeouts(builder: OkHttpClient.Builder) = builder.apply {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
    }

    private fun addInterceptors(apiConfig: io.galvafen.http.d.a, apiStrategy: io.galvafen.http.d.c) {
        apiConfig.run {
            a(ChuckInterceptor(AppContext.instance))
            a(io.galvafen.http.c.a.c.b(apiStrategy))
            a(io.galvafen.http.c.a.c.a())
            a(io.galvafen.http.c.a.c.a(apiStrategy))
            a(StethoInterceptor())
            a(AuthHeaderInterceptor())
        }
    }

    private object TimeoutConfigurer : Function<OkHttpClient.Builder, OkHttpClient.Builder> {
        override fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder = configureTimeouts(builder)
    }

    private object NetworkErrorHandler : io.galvafen.utils.callback.common.ParamCallback<NetWorkException> {
        override fun call(error: NetWorkException) {
            io.galvafen.utils.d.c.a(" error：${error.message}")
        }
    }

    private object ApiErrorHandler : io.galvafen.utils.callback.common.ParamCallback<ApiException> {
        override fun call(error: ApiException) {
            Logger.e("token error:code:${error.a()}message:${error.message}")
            io.galvafen.utils.d.c.a("error：${error.message}")
        }
    }

    // Logs the user out when the server rejects the token
    private object UnauthorizedHandler : io.galvafen.utils.callback.common.ParamCallback<UnAuthorizedException> {
        override fun call(error: UnAuthorizedException) {
            LocalUser.instance.logout()
            io.galvafen.utils.d.c.a("token error：${error.message}")
        }
    }

    private object HideLoadingAction : io.galvafen.utils.callback.common.Callback {
        override fun call() {
            io.galvafen.viewmodel.helper.LoadingDialogHelper.hideLoading()
        }
    }
}
