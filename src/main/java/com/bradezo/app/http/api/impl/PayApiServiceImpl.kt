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
import io.reactivex.l

/**
 * Private constructor, so callers share the single instance returned by get().
 */
class PayApiServiceImpl private constructor() : io.galvafen.http.b.a<PayApiServiceImpl.PayApiServiceProxy>() {

    /**
     * Builds a new proxy on every call. The proxy forwards each OrderApi method unchanged.
     */
    override fun a(): PayApiServiceProxy {
        return PayApiServiceProxy()
    }

    /**
     * Every method here uses the same order: raw call, then ResponseErrorParser, then an
     * extractor. Extractors take HttpResult rather than HttpResponse, so map cannot come before
     * compose.
     */
    fun createOrder2(orderRequest: OrderRequest): l<Int> {
        return apiServiceProxy
                .createOrder(orderRequest)
                .compose(ResponseErrorParser())
                .map(ExtractOrderId)
    }

    fun pay2(pay: PayRequest): l<PayResponse> {
        return apiServiceProxy
                .pay(pay)
                .compose(ResponseErrorParser())
                .map(ExtractPayResult)
    }

    fun queryOrder2(orderId: Int): l<OrderDetailsResponse> {
        return apiServiceProxy
                .queryOrder(orderId)
                .compose(ResponseErrorParser())
                .map(ExtractOrderResult)
    }

    fun fetchNotificationStatus(): l<NotificationResponse> {
        return apiServiceProxy
                .getIsNotification()
                .compose(ResponseErrorParser())
                .map(ExtractNotificationStatus)
    }

    fun fetchPayHint(): l<Boolean> {
        return apiServiceProxy
                .payHint()
                .compose(ResponseErrorParser())
                .map(ExtractPayHint)
    }

    fun fetchPayList(): l<List<PayListResponse>> {
        return apiServiceProxy
                .payList()
                .compose(ResponseErrorParser())
                .map(ExtractPayList)
    }

    /**
     * Each override passes its arguments through untouched. Parameter and return types must stay
     * exactly as OrderApi declares them.
     */
    class PayApiServiceProxy : io.galvafen.http.b.b<OrderApi>(), OrderApi {
        override fun b(): Class<OrderApi> {
            return OrderApi::class.java
        }

        override fun createOrder(orderRequest: OrderRequest): l<HttpResponse<Int>> {
            return a().createOrder(orderRequest)
        }

        override fun pay(pay: PayRequest): l<HttpResponse<PayResponse>> {
            return a().pay(pay)
        }

        override fun queryOrder(orderId: Int): l<HttpResponse<OrderDetailsResponse>> {
            return a().queryOrder(orderId)
        }

        override fun getIsNotification(): l<HttpResponse<NotificationResponse>> {
            return a().getIsNotification()
        }

        override fun payHint(): l<HttpResponse<Boolean>> {
            return a().payHint()
        }

        override fun payList(): l<HttpResponse<List<PayListResponse>>> {
            return a().payList()
        }
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls to get() still create only
         * one instance.
         */
        private val INSTANCE by lazy { PayApiServiceImpl() }

        fun get(): PayApiServiceImpl {
            return INSTANCE
        }
    }
}
