package com.bradezo.app.http.api.impl

import com.bradezo.app.api.InviteApi
import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.http.response.InviteDetailsResponse
import com.bradezo.app.http.response.InviteResponse
import io.galvafen.http.b.a
import io.galvafen.http.b.b
import io.galvafen.http.pagination.c
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.reactivex.l

/**
 * 邀请
 */
class InviteApiServiceImpl private constructor() : a<InviteApiServiceImpl.ApiServiceProxy>() {
    companion object {
        /**
         * The constructor is private, so instance is the only way to get one. It is created once,
         * on first read.
         */
        private val reservedSingletonHolder = lazy { InviteApiServiceImpl() }

        val instance: InviteApiServiceImpl by reservedSingletonHolder
    }

    /**
     * Builds a new ApiServiceProxy on each call.
     */
    override fun a(): ApiServiceProxy = ApiServiceProxy()

    /**
     * 邀请详情
     */
    fun fetchInviteDetails(): l<InviteDetailsResponse> =
            a_4.getInviteDetails().compose(ResponseErrorParser())
                    .map(InviteDetailsMapper)

    /**
     * 邀请列表
     */
    fun fetchInvites(pageHelper: c): l<HttpPaginationDTO<List<InviteResponse>, Any>> =
            a_4.inviteList(pageHelper.nextPage(), pageHelper.a()).compose(ResponseErrorParser())
                    .map(InvitePageMapper)

    class ApiServiceProxy : b<InviteApi>(), InviteApi {
        override fun b(): Class<InviteApi> = InviteApi::class.java

        override fun getInviteDetails(): l<HttpResponse<InviteDetailsResponse>> =
                a().getInviteDetails()

        // fetchInvites supplies page from pageHelper.nextPage() and pageSize from pageHelper.a().
        // Both are forwarded unchanged.
        override fun inviteList(page: Int, pageSize: Int): l<HttpResponse<HttpPaginationDTO<List<InviteResponse>, Any>>> =
                a().inviteList(page, pageSize)
    }

}
