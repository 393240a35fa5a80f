/*
 * Declares the Retrofit endpoints for supporting services: sending SMS codes and verifying them,
 * checking whether a phone number or email is registered, sending and verifying email codes,
 * fetching upload parameters, and a multipart file upload. Most calls return RxJava Observables
 * over HttpResponse. upload instead returns a raw retrofit2 Response, so its caller sees the HTTP
 * status and headers rather than the wrapper.
 */
package com.bradezo.app.api

import com.bradezo.app.http.request.AuthCodeRequest
import com.bradezo.app.http.request.CheckPhoneCodeRequest
import com.bradezo.app.http.request.PhoneCodeRequest
import com.bradezo.app.http.response.UploadParamaterResponseEntity
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 *@description 资源相关
 **/
interface SupplierApi {

    /**
     * These are const because annotation arguments must be compile-time constants, and each one is
     * relative to the base URL.
     */
    companion object {
        const val CHECK_PHONE_CODE = "supplier/sms/verify" //校验手机验证码
        const val CHECK_PHONE = "supplier/sms/check" //验证手机号是否注册
        const val PHONE_CODE = "supplier/sms" //获取手机验证码
        const val CHECK_EMAIL = "supplier/email/check" //验证邮箱号是否注册
        /**
         * This path is shared: getEmailCode GETs with an email query and an action query, which
         * Retrofit leaves out when action is null, while checkEmailCode POSTs an AuthCodeRequest.
         */
        const val EMAIL_CODE = "supplier/email" //获取email验证码
        const val UPLOAD_PARAMETER = "supplier/upload" //获取上传文件参数
    }


    /**验证手机验证码
     */
    @POST(CHECK_PHONE_CODE)
    fun checkPhoneCode(@Body request: CheckPhoneCodeRequest): Observable<HttpResponse<Boolean>>

    /**验证手机号是否注册
     */
    @GET(CHECK_PHONE)
    fun checkPhone(@Query("phone") phone: String): Observable<HttpResponse<Boolean>>

    /**获取手机验证码
     */
    @POST(PHONE_CODE)
    fun getPhoneCode(@Body request: PhoneCodeRequest): Observable<HttpResponse<Any>>

    /**上传文件
     */
    @Multipart
    @POST
    fun upload(
            @Url url: String,
            @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part part: MultipartBody.Part
    ): Observable<Response<Any>>

    /**验证邮箱是否注册
     */
    @GET(CHECK_EMAIL)
    fun checkEmail(@Query("email") email: String): Observable<HttpResponse<Boolean>>

    /**获取邮箱验证码
     */
    @GET(EMAIL_CODE)
    fun getEmailCode(@Query("email") phone: String,@Query("action") code: String?): Observable<HttpResponse<Any>>

    /**校验邮箱验证码
     */
    @POST(EMAIL_CODE)
    fun checkEmailCode(@Body request: AuthCodeRequest): Observable<HttpResponse<Any>>

    /**获取上传参数
     */
    @GET(UPLOAD_PARAMETER)
    fun getUploadParameter(@Query("driver") driver: String = "qiniu"): Observable<HttpResponse<UploadParamaterResponseEntity>>

}
