/*
 * Exposes the OrderApi order and payment endpoints as Observables of their payloads. Every public
 * method follows one chain: call the matching proxy method, pass the Observable<HttpResponse<T>>
 * through ResponseErrorParser, then map each HttpResult<T> to its result with an extractor object.
 * The nested proxy implements OrderApi by forwarding to the service that getApiService() gives for
 * the interface from getApiClass(). The single instance is reached through get().
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.api.OrderApi
import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.http.request.OrderRequest
import com.bradezo.app.http.request.PayRequest
import com.bradezo.app.http.response.NotificationResponse
import com.bradezo.app.http.response.OrderDetailsResponse
import com.bradezo.app.http.response.PayListResponse
import com.bradezo.app.http.response.PayResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable

/**
 * The private constructor leaves the companion's get() as the only way to obtain an instance.
 */
class PayApiServiceImpl private constructor() : io.galvafen.http.base.BaseApiServiceImpl<PayApiServiceImpl.PayApiServiceProxy>() {

    /**
     * Returns a new PayApiServiceProxy each time it is called.
     */
    override fun createApiServiceProxy(): PayApiServiceProxy {
        return PayApiServiceProxy()
    }

    /**
     * Passes the request object on unchanged and emits the Int from the createOrder result.
     */
    fun createOrder2(orderRequest: OrderRequest): Observable<Int> {
        return apiServiceProxy
                .createOrder(orderRequest)
                .compose(ResponseErrorParser())
                .map(ExtractOrderId)
    }

    fun pay2(pay: PayRequest): Observable<PayResponse> {
        return apiServiceProxy
                .pay(pay)
                .compose(ResponseErrorParser())
                .map(ExtractPayResult)
    }

    fun queryOrder2(orderId: Int): Observable<OrderDetailsResponse> {
        return apiServiceProxy
                .queryOrder(orderId)
                .compose(ResponseErrorParser())
                .map(ExtractOrderResult)
    }

    /**
     * This method, fetchPayHint and fetchPayList take no arguments and emit only the payload of
     * the result.
     */
    fun fetchNotificationStatus(): Observable<NotificationResponse> {
        return apiServiceProxy
                .getIsNotification()
                .compose(ResponseErrorParser())
                .map(ExtractNotificationStatus)
    }

    fun fetchPayHint(): Observable<Boolean> {
        return apiServiceProxy
                .payHint()
                .compose(ResponseErrorParser())
                .map(ExtractPayHint)
    }

    fun fetchPayList(): Observable<List<PayListResponse>> {
        return apiServiceProxy
                .payList()
                .compose(ResponseErrorParser())
                .map(ExtractPayList)
    }

    /**
     * Each override is a one-line delegation. A new OrderApi method needs an override here and a
     * public wrapper with its own extractor in the outer class.
     */
    class PayApiServiceProxy : io.galvafen.http.base.BaseApiServiceProxy<OrderApi>(), OrderApi {
        override fun getApiClass(): Class<OrderApi> {
            return OrderApi::class.java
        }

        override fun createOrder(orderRequest: OrderRequest): Observable<HttpResponse<Int>> {
            return getApiService().createOrder(orderRequest)
        }

        override fun pay(pay: PayRequest): Observable<HttpResponse<PayResponse>> {
            return getApiService().pay(pay)
        }

        override fun queryOrder(orderId: Int): Observable<HttpResponse<OrderDetailsResponse>> {
            return getApiService().queryOrder(orderId)
        }

        override fun getIsNotification(): Observable<HttpResponse<NotificationResponse>> {
            return getApiService().getIsNotification()
        }

        override fun payHint(): Observable<HttpResponse<Boolean>> {
            return getApiService().payHint()
        }

        override fun payList(): Observable<HttpResponse<List<PayListResponse>>> {
            return getApiService().payList()
        }
    }

    companion object {
        /**
         * The instance is built on the first get(). Kotlin's default lazy mode is synchronized, so
         * concurrent first calls still share one instance.
         */
        private val INSTANCE by lazy { PayApiServiceImpl() }

        fun get(): PayApiServiceImpl {
            return INSTANCE
        }
    }
}
