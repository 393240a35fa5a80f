/*
 * Declares the Retrofit endpoints for the personal center: reading and editing the user profile,
 * interest positions, feedback, favourites, learning history, messages, phone revocation, posters
 * and exchange codes. The paged lists take page and size query parameters and yield an
 * HttpPaginationDTO inside the HttpResponse wrapper. Every result comes back as an RxJava
 * Observable. Several routes share one path string and differ only by HTTP method.
 */
package com.bradezo.app.api

import com.bradezo.app.http.request.ExchangeCodeRequest
import com.bradezo.app.http.request.FeedbackRequest
import com.bradezo.app.http.request.ModifyUserInfoRequest
import com.bradezo.app.http.response.FeedbackResponse
import com.bradezo.app.http.response.MessageResponse
import com.bradezo.app.http.response.mine.ExchangeCodeDetailResponse
import com.bradezo.app.http.response.mine.ModifyUserInfoResponseEntity
import com.bradezo.app.http.response.mine.ExchangeCodeRecordResponse
import com.bradezo.app.http.response.mine.FavEntity
import com.bradezo.app.http.response.mine.LearningHistoryEntity
import com.bradezo.app.http.response.mine.PositionEntity
import com.bradezo.app.http.response.mine.UserInfoEntity
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *@description 个人中心相关
 **/
interface MineApi {

    /**
     * Paths without a leading slash resolve under the base URL's path. Paths that start with a
     * slash resolve against the host root, which replaces that base path.
     */
    companion object {
        /**
         * This path is shared: POST with a FeedbackRequest submits feedback, and GET with page and
         * size lists the user's own feedback.
         */
        const val FEEDBACK = "feedback"  //反馈
        const val POSITION_LIST = "position" //兴趣列表
        /**
         * Shared by modifyUserInfo and getCurrentUserInfo: PUT with a body writes the profile and
         * GET reads it.
         */
        const val USER_INFO = "user"
        const val FAV_LIST = "collect" //收藏
        const val LEARNING_HISTORY_LIST = "learn" //学习历史
        const val MESSAGE = "message" //获取消息列表
        /**
         * {id} comes from readMessage's argument, so id 5 sends PUT /api/message/5 at the host
         * root.
         */
        const val READ_MESSAGE = "/api/message/{id}" //读消息
        /**
         * This is the same path as READ_MESSAGE, so only the DELETE method separates deleting a
         * message from reading it.
         */
        const val DELETE_MESSAGE = "/api/message/{id}" //删除消息
        const val API_USER_REVOKE_PHONE = "/api/user/revoke_phone"
        const val POSTER = "poster/list"
        /**
         * Retrofit URL-encodes the code string into {code} before the GET.
         */
        const val API_EXCHANGE_CODE = "/api/exchange_code/{code}"  //兑换详情（查询兑换码
        /**
         * This is the same path as the record list: POST with an ExchangeCodeRequest submits a
         * code, and GET with page and size lists past submissions.
         */
        const val API_EXCHANGE_CODE_SUBMIT = "/api/exchange_code" //提交兑换码
        const val API_EXCHANGE_CODE_RECORD = "/api/exchange_code" //获取提交兑换码记录
    }

    //region 用户
    /**修改用户信息
     */
    @PUT(USER_INFO)
    fun modifyUserInfo(@Body request: ModifyUserInfoRequest): Observable<HttpResponse<ModifyUserInfoResponseEntity>>

    /**获取当前用户信息
     */
    @GET(USER_INFO)
    fun getCurrentUserInfo(): Observable<HttpResponse<UserInfoEntity>>

    /**获取兴趣标签
     */
    @GET(POSITION_LIST)
    fun getPositionList(): Observable<HttpResponse<List<PositionEntity>>>

    /**提交反馈
     */
    @POST(FEEDBACK)
    fun feedback(@Body request: FeedbackRequest): Observable<HttpResponse<Boolean>>

    /**获取收藏列表
     */
    @GET(FAV_LIST)
    fun getFavList(@Query("page") page: Int,
                   @Query("size") size: Int): Observable<HttpResponse<HttpPaginationDTO<List<FavEntity>, Any>>>

    /**获取我的学习历史记录
     */
    @GET(LEARNING_HISTORY_LIST)
    fun getLearningHistoryList(@Query("page") page: Int,
                               @Query("size") size: Int): Observable<HttpResponse<HttpPaginationDTO<List<LearningHistoryEntity>, Any>>>

    /**获取我的消息列表
     */
    @GET(MESSAGE)
    fun getMessage(@Query("page") page: Int,
                   @Query("size") size: Int): Observable<HttpResponse<HttpPaginationDTO<List<MessageResponse>, Any>>>

    /**阅读消息
     */
    @PUT(READ_MESSAGE)
    fun readMessage(@Path("id") id: Int): Observable<HttpResponse<Boolean>>


    /**删除消息
     */
    @DELETE(DELETE_MESSAGE)
    fun deleteMessage(@Path("id") id: Int): Observable<HttpResponse<Boolean>>

    /**我的反馈列表
     */
    @GET(FEEDBACK)
    fun getFeedbackList(@Query("page") page: Int,
                        @Query("size") size: Int): Observable<HttpResponse<HttpPaginationDTO<List<FeedbackResponse>, Any>>>

    /**吊销手机号
     */
    @PUT(API_USER_REVOKE_PHONE)
    fun revokePhone(): Observable<HttpResponse<Any>>


    /**获取海报列表
     */
    @GET(POSTER)
    fun getPosterList(): Observable<HttpResponse<List<String>>>

    /**兑换码详情
     */
    @GET(API_EXCHANGE_CODE)
    fun getExchangeCodeDetail(@Path("code") code: String): Observable<HttpResponse<ExchangeCodeDetailResponse>>

    /**提交兑换码
     */
    @POST(API_EXCHANGE_CODE_SUBMIT)
    fun submitCodeDetail(@Body request: ExchangeCodeRequest): Observable<HttpResponse<Any>>

    /**获取兑换码提交记录
     */
    @GET(API_EXCHANGE_CODE_RECORD)
    fun getExchangeCodeRecord(@Query("page") page: Int,
                              @Query("size") size: Int): Observable<HttpResponse<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>>>
    //endregion
}
