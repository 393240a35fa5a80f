/*
 * Declares the Retrofit endpoints for login by SMS code or by password, registration, password
 * reset and logout. Each one except logout posts a request body, each returns an RxJava Observable
 * over HttpResponse, and both login routes yield a UserEntity.
 */
package com.bradezo.app.api

import com.bradezo.app.entity.UserEntity
import com.bradezo.app.http.request.AuthLoginRequest
import com.bradezo.app.http.request.AuthPasswordRequest
import com.bradezo.app.http.request.AuthRegisterRequest
import com.bradezo.app.http.request.PhoneLoginRequest
import com.bradezo.app.http.response.RegisterResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *@description 鉴权相关
 **/
interface AuthApi {

    /**
     * The companion is empty because every path in this interface is written inline as a relative
     * string, which resolves under the Retrofit base URL.
     */
    companion object {
    }

    //region 登录
    /**验证码登录
     */
    @POST("auth/login/sms")
    fun phoneLogin(@Body request: PhoneLoginRequest): Observable<HttpResponse<UserEntity>>

    /**密码登录
     */
    @POST("auth/login")
    fun login(@Body request: AuthLoginRequest): Observable<HttpResponse<UserEntity>>
    //endregion

    //region 注册
    /**注册
     */
    @POST("auth/register")
    fun register(@Body request: AuthRegisterRequest): Observable<HttpResponse<RegisterResponse>>

    //endregion

    //region 找回密码
    /**找回密码
     */
    @POST("auth/password")
    fun resetPassword(@Body request: AuthPasswordRequest): Observable<HttpResponse<Any>>

    //endregion

    //region 退出登录
    @POST("auth/logout")
    fun logout(): Observable<HttpResponse<Any>>
    //endregion
}
