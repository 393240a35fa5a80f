/*
 * Exposes the invite endpoints as RxJava Observables using the home service's chain: a proxy call
 * returns HttpResponse<T>, compose(ResponseErrorParser()) yields HttpResult<T>, and a mapper
 * object pulls out the payload. fetchInvites evaluates pageHelper.nextPage() and
 * pageHelper.pageSize() once, when it is called, not on subscribe. Resubscribing the returned
 * Observable therefore requests the same page again. The list payload stays wrapped in
 * HttpPaginationDTO, so callers get the page object rather than a bare list.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.api.InviteApi
import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.http.response.InviteDetailsResponse
import com.bradezo.app.http.response.InviteResponse
import io.galvafen.http.base.BaseApiServiceImpl
import io.galvafen.http.base.BaseApiServiceProxy
import io.galvafen.http.pagination.PageHelper
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable

/**
 * 邀请
 */
class InviteApiServiceImpl private constructor() : BaseApiServiceImpl<InviteApiServiceImpl.ApiServiceProxy>() {
    /**
     * The private constructor makes instance, created once on first read by lazy, the only way to
     * obtain this class.
     */
    companion object {
        private val reservedSingletonHolder = lazy { InviteApiServiceImpl() }

        val instance: InviteApiServiceImpl by reservedSingletonHolder
    }

    override fun createApiServiceProxy(): ApiServiceProxy = ApiServiceProxy()

    /**
     * 邀请详情
     */
    fun fetchInviteDetails(): Observable<InviteDetailsResponse> =
            apiServiceProxy.getInviteDetails().compose(ResponseErrorParser())
                    .map(InviteDetailsMapper)

    /**
     * 邀请列表
     */
    fun fetchInvites(pageHelper: PageHelper): Observable<HttpPaginationDTO<List<InviteResponse>, Any>> =
            apiServiceProxy.inviteList(pageHelper.nextPage(), pageHelper.pageSize()).compose(ResponseErrorParser())
                    .map(InvitePageMapper)

    class ApiServiceProxy : BaseApiServiceProxy<InviteApi>(), InviteApi {
        override fun getApiClass(): Class<InviteApi> = InviteApi::class.java

        override fun getInviteDetails(): Observable<HttpResponse<InviteDetailsResponse>> =
                getApiService().getInviteDetails()

        // fetchInvites supplies page from pageHelper.nextPage() and pageSize from pageHelper.pageSize().
        // Both are forwarded unchanged.
        override fun inviteList(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<InviteResponse>, Any>>> =
                getApiService().inviteList(page, pageSize)
    }

}
