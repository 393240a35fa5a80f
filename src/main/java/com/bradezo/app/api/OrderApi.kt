/*
 * Declares the Retrofit endpoints for buying: listing products, creating an order, fetching an
 * order's details, starting payment, and reading or dismissing the membership-expiry notice.
 * createOrder yields an Int, the same type queryOrder takes as its id. All results arrive as
 * RxJava Observables over HttpResponse.
 */
package com.bradezo.app.api

import com.bradezo.app.http.request.OrderRequest
import com.bradezo.app.http.request.PayRequest
import com.bradezo.app.http.response.NotificationResponse
import com.bradezo.app.http.response.OrderDetailsResponse
import com.bradezo.app.http.response.PayListResponse
import com.bradezo.app.http.response.PayResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 *@description 支付相关
 **/
interface OrderApi {

    companion object {
        const val PAY_LIST = "product/list" //商品列表
        const val ORDER = "order" //下单
        /**
         * Retrofit substitutes queryOrder's id, so id 42 requests order/42.
         */
        const val QUERY_ORDER = "order/{id}" //获取订单详情
        const val PAY = "pay" //拉起支付
        const val IS_NOTIFICATION = "notification/account_overdue" //是否需要提示会员
        /**
         * This is the same path as IS_NOTIFICATION: GET asks whether to show the notice, and PUT
         * turns it off.
         */
        const val PAY_HINT = "notification/account_overdue" //不再提示
    }

    /**获取支付列表
     */
    @GET(PAY_LIST)
    fun payList(): Observable<HttpResponse<List<PayListResponse>>>

    /**创建订单
     */
    @POST(ORDER)
    fun createOrder(@Body request: OrderRequest): Observable<HttpResponse<Int>>

    /**获取订单详情
     */
    @GET(QUERY_ORDER)
    fun queryOrder(@Path("id") id: Int): Observable<HttpResponse<OrderDetailsResponse>>

    /**拉起支付
     */
    @POST(PAY)
    fun pay(@Body payRequest: PayRequest): Observable<HttpResponse<PayResponse>>


    /**获取是否需要提示会员信息
     */
    @GET(IS_NOTIFICATION)
    fun getIsNotification(): Observable<HttpResponse<NotificationResponse>>

    /**不再提示
     */
    @PUT(PAY_HINT)
    fun payHint(): Observable<HttpResponse<Boolean>>

}
