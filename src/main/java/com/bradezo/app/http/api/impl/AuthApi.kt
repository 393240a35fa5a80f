/*
 * Exposes SupplierApi's verification and upload calls as RxJava Observables. Each public method
 * starts from the ServiceProxy, which hands its arguments to the Retrofit-backed service. Most
 * methods then pass the response stream through ResponseErrorParser. Those with a typed result
 * unwrap it with a small stateless mapper object. upload2 alone skips the parser and hands back
 * the raw Retrofit Response.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.api.SupplierApi
import com.bradezo.app.http.request.AuthCodeRequest
import com.bradezo.app.http.request.CheckPhoneCodeRequest
import com.bradezo.app.http.request.PhoneCodeRequest
import com.bradezo.app.http.response.UploadParamaterResponseEntity
import io.galvafen.http.response.HttpResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * A Kotlin object, so one instance serves every caller; its public methods keep no state of their
 * own and only build the call chain.
 */
object AuthApi : io.galvafen.http.base.BaseApiServiceImpl<AuthApi.ServiceProxy>() {
    // Creates the proxy that forwards calls to the Retrofit service
    override fun createApiServiceProxy(): ServiceProxy = ServiceProxy()


    /**
     * Called with no argument, so driver takes the default declared in SupplierApi, since an
     * override cannot declare one; UploadResultMapper then keeps only the payload.
     */
    fun getUploadParameter2(): Observable<UploadParamaterResponseEntity> = apiServiceProxy
        .getUploadParameter()
        .compose(ResponseErrorParser())
        .map(UploadResultMapper)

    /**
     * Returns the Retrofit Response as is; because no ResponseErrorParser is applied, the caller
     * has to examine the status and body itself.
     */
    fun upload2(url: String, data: Map<String, RequestBody>, imagePart: MultipartBody.Part): Observable<Response<Any>> = apiServiceProxy
            .upload(url, data, imagePart)

    /**
     * When action is omitted it is forwarded as null; the result stays typed Any because no mapper
     * unwraps it.
     */
    fun getEmailCode2(email: String, action: String? = null): Observable<Any> = apiServiceProxy
        .getEmailCode(email, action)
        .compose(ResponseErrorParser())

    /**
     * PhoneResultMapper reduces the parsed result to the Boolean the server sent.
     */
    fun checkPhone2(phone: String): Observable<Boolean> = apiServiceProxy
            .checkPhone(phone)
            .compose(ResponseErrorParser())
            .map(PhoneResultMapper)

    /**
     * Like getEmailCode2, the parsed value is returned without unwrapping.
     */
    fun checkEmailCode2(request: AuthCodeRequest): Observable<Any> = apiServiceProxy
            .checkEmailCode(request)
            .compose(ResponseErrorParser())

    fun getPhoneCode2(request: PhoneCodeRequest): Observable<Any> = apiServiceProxy
            .getPhoneCode(request)
            .compose(ResponseErrorParser())

    /**
     * Mirrors checkPhone2 for an email address, unwrapping with EmailResultMapper.
     */
    fun checkEmail2(email: String): Observable<Boolean> = apiServiceProxy
        .checkEmail(email)
        .compose(ResponseErrorParser())
        .map(EmailResultMapper)

    /**
     * The request object is passed through unchanged; PhoneCodeResultMapper reduces the parsed
     * result to its Boolean.
     */
    fun checkPhoneCode2(request: CheckPhoneCodeRequest): Observable<Boolean> = apiServiceProxy
            .checkPhoneCode(request)
            .compose(ResponseErrorParser())
            .map(PhoneCodeResultMapper)


    /**
     * Reads only the result field of the HttpResult and drops the rest; being a stateless object,
     * one instance is reused for every call.
     */
    private object UploadResultMapper : Function<HttpResult<UploadParamaterResponseEntity>, UploadParamaterResponseEntity> {
        override fun apply(it: HttpResult<UploadParamaterResponseEntity>): UploadParamaterResponseEntity = it.result
    }

    private object PhoneCodeResultMapper : Function<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>): Boolean = it.result
    }

    private object PhoneResultMapper : Function<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>): Boolean = it.result
    }

    private object EmailResultMapper : Function<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>): Boolean = it.result
    }

    /**
     * Every override forwards its arguments unchanged to getApiService(), except getUploadParameter, which
     * drops driver.
     */
    class ServiceProxy : io.galvafen.http.base.BaseApiServiceProxy<SupplierApi>(), SupplierApi {
        // The driver argument is not forwarded; the service's default is used
        override fun getUploadParameter(driver: String): Observable<HttpResponse<UploadParamaterResponseEntity>> = getApiService().getUploadParameter()

        /**
         * The url and multipart parts reach the service exactly as given, so any encoding of the
         * form data must already be done by the caller.
         */
        override fun upload(url: String, data: Map<String, RequestBody>, image: MultipartBody.Part): Observable<Response<Any>> = getApiService().upload(url, data, image)
        override fun getEmailCode(email: String, action: String?): Observable<HttpResponse<Any>> {
            return getApiService().getEmailCode(email, action)
        }

        override fun checkEmailCode(request: AuthCodeRequest): Observable<HttpResponse<Any>> {
            return getApiService().checkEmailCode(request)
        }

        override fun getPhoneCode(request: PhoneCodeRequest): Observable<HttpResponse<Any>> {
            return getApiService().getPhoneCode(request)
        }

        override fun checkPhoneCode(request: CheckPhoneCodeRequest): Observable<HttpResponse<Boolean>> {
            return getApiService().checkPhoneCode(request)
        }

        override fun checkPhone(phone: String): Observable<HttpResponse<Boolean>> {
            return getApiService().checkPhone(phone)
        }

        override fun checkEmail(email: String): Observable<HttpResponse<Boolean>> {
            return getApiService().checkEmail(email)
        }

        // Service interface the proxy is created for
        override fun getApiClass(): Class<SupplierApi> = SupplierApi::class.java
    }
}
