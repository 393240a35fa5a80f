/*
 * Declares the Retrofit endpoints for a paged list of the user's invitations and for the
 * invitation rules text, both returned as RxJava Observables over HttpResponse.
 */
package com.bradezo.app.api

import com.bradezo.app.http.response.InviteDetailsResponse
import com.bradezo.app.http.response.InviteResponse
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *@description 邀请相关
 **/
interface InviteApi {

    companion object {
        const val INVITE_DETAILS = "user/invite/detail" //邀请说明
        /**
         * inviteList adds page and size as query parameters, so page 2 with size 20 requests
         * user/invite?page=2&size=20.
         */
        const val INVITE_LIST = "user/invite" //邀请列表
    }


    /**获取邀请列表
     */
    @GET(INVITE_LIST)
    fun inviteList(
            @Query("page") page: Int,
            @Query("size") size: Int): Observable<HttpResponse<HttpPaginationDTO<List<InviteResponse>, Any>>>

    /**获取邀请说明
     */
    @GET(INVITE_DETAILS)
    fun getInviteDetails(): Observable<HttpResponse<InviteDetailsResponse>>

}
