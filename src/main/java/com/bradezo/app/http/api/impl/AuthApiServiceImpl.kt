/*
 * Wraps the authentication endpoints of AuthApi as Rx observables. AuthServiceProxy implements
 * AuthApi by forwarding each call to getApiService(), which the base proxy builds for the class
 * returned by getApiClass. Each of register2, phoneLogin2, login2, resetPassword2 and logout2
 * calls the proxy and composes ResponseErrorParser onto the raw HttpResponse stream. The register
 * and two login methods then map the resulting HttpResult down to its result payload. One shared
 * instance is reached through getInstance.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.entity.UserEntity
import com.bradezo.app.http.request.AuthLoginRequest
import com.bradezo.app.http.request.AuthPasswordRequest
import com.bradezo.app.http.request.AuthRegisterRequest
import com.bradezo.app.http.request.PhoneLoginRequest
import com.bradezo.app.http.response.RegisterResponse
import com.bradezo.app.api.AuthApi
import com.bradezo.app.http.error.ResponseErrorParser
import io.galvafen.http.base.BaseApiServiceImpl
import io.galvafen.http.base.BaseApiServiceProxy
import io.galvafen.http.response.HttpResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class AuthApiServiceImpl  : BaseApiServiceImpl<AuthApiServiceImpl.AuthServiceProxy>() {
    /**
     * Returns only the result field of the parsed response; the login and phone login mappers have
     * the same types and logic.
     */
    private class LoginResultMapper : Function<HttpResult<UserEntity>, UserEntity> {
        @Throws(Exception::class)
        override fun apply(httpResult: HttpResult<UserEntity>): UserEntity {
            return httpResult.result
        }
    }

    private class RegisterResultMapper : Function<HttpResult<RegisterResponse>, RegisterResponse> {
        @Throws(Exception::class)
        override fun apply(httpResult: HttpResult<RegisterResponse>): RegisterResponse {
            return httpResult.result
        }
    }

    private class PhoneLoginResultMapper : Function<HttpResult<UserEntity>, UserEntity> {
        @Throws(Exception::class)
        override fun apply(httpResult: HttpResult<UserEntity>): UserEntity {
            return httpResult.result
        }
    }

    /**
     * Each override delegates unchanged to getApiService() and adds no logic of its own.
     */
    class AuthServiceProxy : BaseApiServiceProxy<AuthApi>(), AuthApi {
        override fun getApiClass(): Class<AuthApi> {
            return AuthApi::class.java
        }

        override fun register(request: AuthRegisterRequest): Observable<HttpResponse<RegisterResponse>> =
                getApiService().register(request)

        override fun phoneLogin(request: PhoneLoginRequest): Observable<HttpResponse<UserEntity>> = getApiService().phoneLogin(request)

        override fun login(request: AuthLoginRequest): Observable<HttpResponse<UserEntity>> = getApiService().login(request)

        override fun resetPassword(request: AuthPasswordRequest): Observable<HttpResponse<Any>> =
                getApiService().resetPassword(request)

        override fun logout(): Observable<HttpResponse<Any>> = getApiService().logout()

    }

    /**
     * Returns a new proxy on each call.
     */
    override fun createApiServiceProxy(): AuthServiceProxy {
        return AuthServiceProxy()
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance still
         * create a single instance.
         */
        private val lazyInstance = lazy { AuthApiServiceImpl() }

        private fun loadInstance(): AuthApiServiceImpl = lazyInstance.value

        fun getInstance(): AuthApiServiceImpl = loadInstance()

    }

    /**
     * ResponseErrorParser is applied before map, so RegisterResultMapper receives the parser's
     * HttpResult output rather than the raw HttpResponse.
     */
    fun register2(request: AuthRegisterRequest): Observable<RegisterResponse> = apiServiceProxy.register(request)
            .compose(ResponseErrorParser())
            .map(RegisterResultMapper())

    fun phoneLogin2(request: PhoneLoginRequest): Observable<UserEntity> = apiServiceProxy.phoneLogin(request)
            .compose(ResponseErrorParser())
            .map(PhoneLoginResultMapper())

    fun login2(request: AuthLoginRequest): Observable<UserEntity> = apiServiceProxy.login(request)
            .compose(ResponseErrorParser())
            .map(LoginResultMapper())

    /**
     * There is no mapper here: the Observable<Any> carries whatever ResponseErrorParser emits for
     * this call.
     */
    fun resetPassword2(request: AuthPasswordRequest): Observable<Any> = apiServiceProxy.resetPassword(request)
            .compose(ResponseErrorParser())

    fun logout2(): Observable<Any> = apiServiceProxy.logout()
            .compose(ResponseErrorParser())
}
