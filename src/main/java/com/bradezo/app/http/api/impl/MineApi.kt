/*
 * Turns fifteen remote calls into RxJava Observables that emit only the unwrapped payload. A call
 * starts at a public function on the MineApi singleton. It goes to ApiServiceProxy, which hands it
 * unchanged to the service returned by getApiService(). The stream then passes through
 * ResponseErrorParser and ends at a private mapper object that returns result. The proxy is
 * created by createApiServiceProxy and reached through the inherited apiServiceProxy. For paged
 * requests, the page number and page size come from the caller's PageHelper; nothing here keeps
 * paging state between calls.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.request.ExchangeCodeRequest
import com.bradezo.app.http.request.FeedbackRequest
import com.bradezo.app.http.request.ModifyUserInfoRequest
import com.bradezo.app.http.response.FeedbackResponse
import com.bradezo.app.http.response.MessageResponse
import com.bradezo.app.http.response.mine.ExchangeCodeDetailResponse
import com.bradezo.app.http.response.mine.ExchangeCodeRecordResponse
import com.bradezo.app.http.response.mine.FavEntity
import com.bradezo.app.http.response.mine.LearningHistoryEntity
import com.bradezo.app.http.response.mine.ModifyUserInfoResponseEntity
import com.bradezo.app.http.response.mine.PositionEntity
import com.bradezo.app.http.response.mine.UserInfoEntity
import com.bradezo.app.http.error.ResponseErrorParser
import io.galvafen.http.pagination.PageHelper
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Every public function follows one order: the proxy call, then compose(ResponseErrorParser()),
 * then map. The mappers accept HttpResult, while the service returns HttpResponse, so the
 * transformer has to run before map.
 */
object MineApi : io.galvafen.http.base.BaseApiServiceImpl<MineApi.ApiServiceProxy>() {

    /**
     * 创建服务代理
     */
    override fun createApiServiceProxy() = ApiServiceProxy()


    /**
     * 将请求转发给 com.bradezo.app.api.MineApi
     */
    class ApiServiceProxy : io.galvafen.http.base.BaseApiServiceProxy<com.bradezo.app.api.MineApi>(), com.bradezo.app.api.MineApi {

        // Returns the interface class the proxy forwards to. It must stay com.bradezo.app.api.MineApi to match
        // the base class's type parameter and the interface this proxy implements.
        override fun getApiClass(): Class<com.bradezo.app.api.MineApi> = com.bradezo.app.api.MineApi::class.java

        // Every override in this class passes its arguments straight to getApiService() and
        // returns that Observable as it is. No error handling or unwrapping happens at this layer,
        // so anyone who calls the proxy directly still receives HttpResponse wrappers.
        override fun deleteMessage(id: Int): Observable<HttpResponse<Boolean>> =
                getApiService().deleteMessage(id)

        override fun feedback(request: FeedbackRequest): Observable<HttpResponse<Boolean>> =
                getApiService().feedback(request)

        override fun getCurrentUserInfo(): Observable<HttpResponse<UserInfoEntity>> =
                getApiService().getCurrentUserInfo()

        override fun getExchangeCodeDetail(code: String): Observable<HttpResponse<ExchangeCodeDetailResponse>> =
                getApiService().getExchangeCodeDetail(code)

        // The paged proxy calls take page and pageSize as plain ints. The public wrappers fill
        // them from PageHelper.nextPage() and PageHelper.pageSize(), and Kotlin evaluates those
        // two arguments in that order.
        override fun getExchangeCodeRecord(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>>> =
                getApiService().getExchangeCodeRecord(page, pageSize)

        override fun getFavList(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<FavEntity>, Any>>> =
                getApiService().getFavList(page, pageSize)

        override fun getFeedbackList(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<FeedbackResponse>, Any>>> =
                getApiService().getFeedbackList(page, pageSize)

        override fun getLearningHistoryList(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<LearningHistoryEntity>, Any>>> =
                getApiService().getLearningHistoryList(page, pageSize)

        override fun getMessage(page: Int, pageSize: Int): Observable<HttpResponse<HttpPaginationDTO<List<MessageResponse>, Any>>> =
                getApiService().getMessage(page, pageSize)

        // Non-paged list calls return the whole list inside one HttpResponse, with no
        // HttpPaginationDTO envelope around it.
        override fun getPositionList(): Observable<HttpResponse<List<PositionEntity>>> =
                getApiService().getPositionList()

        override fun getPosterList(): Observable<HttpResponse<List<String>>> =
                getApiService().getPosterList()

        override fun modifyUserInfo(request: ModifyUserInfoRequest): Observable<HttpResponse<ModifyUserInfoResponseEntity>> =
                getApiService().modifyUserInfo(request)

        override fun readMessage(id: Int): Observable<HttpResponse<Boolean>> =
                getApiService().readMessage(id)

        // revokePhone and submitCodeDetail declare their payload as Any, so this layer fixes no
        // shape for the reply, and the public wrappers pass it on as Any.
        override fun revokePhone(): Observable<HttpResponse<Any>> =
                getApiService().revokePhone()

        override fun submitCodeDetail(codeDetail: ExchangeCodeRequest): Observable<HttpResponse<Any>> =
                getApiService().submitCodeDetail(codeDetail)
    }

    /**
     * 获取当前用户信息
     */
    fun getCurrentUserInfo(): Observable<UserInfoEntity> =
            apiServiceProxy.getCurrentUserInfo().compose(ResponseErrorParser())
                    .map(UserInfoMapper)

    /**
     * Stateless singleton, so one instance serves every subscription. It performs no checks of its
     * own and only reads result from an HttpResult that has already passed the ResponseErrorParser
     * step.
     */
    private object UserInfoMapper : Function<HttpResult<UserInfoEntity>, UserInfoEntity> {
        override fun apply(it: HttpResult<UserInfoEntity>) = it.result
    }

    /**
     * 获取职位列表
     */
    fun getPositionList(): Observable<List<PositionEntity>> =
            apiServiceProxy.getPositionList().compose(ResponseErrorParser())
                    .map(PositionListMapper)

    /**
     * Returns the parsed list as it is. This mapper adds no check for emptiness, so an empty list
     * is emitted like any other list.
     */
    private object PositionListMapper : Function<HttpResult<List<PositionEntity>>, List<PositionEntity>> {
        override fun apply(it: HttpResult<List<PositionEntity>>) = it.result
    }

    /**
     * 获取学习记录
     */
    fun getLearningHistoryList(pageHelper: PageHelper): Observable<HttpPaginationDTO<List<LearningHistoryEntity>, Any>> =
            apiServiceProxy.getLearningHistoryList(pageHelper.nextPage(), pageHelper.pageSize()).compose(ResponseErrorParser())
                    .map(LearningHistoryPageMapper)

    /**
     * Worked case: if nextPage() gives 2 and pageSize() gives 20, the request is
     * getLearningHistoryList(2, 20). This mapper then emits that page's HttpPaginationDTO whole,
     * including its Any-typed second part.
     */
    private object LearningHistoryPageMapper : Function<HttpResult<HttpPaginationDTO<List<LearningHistoryEntity>, Any>>, HttpPaginationDTO<List<LearningHistoryEntity>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<LearningHistoryEntity>, Any>>) = it.result
    }

    /**
     * 注销手机号
     */
    fun revokePhone(): Observable<Any> =
            apiServiceProxy.revokePhone().compose(ResponseErrorParser())
                    .map(RevokePhoneMapper)

    /**
     * Emits the payload typed as Any, so a subscriber that needs a concrete type has to cast it
     * itself.
     */
    private object RevokePhoneMapper : Function<HttpResult<Any>, Any> {
        override fun apply(it: HttpResult<Any>) = it.result
    }

    /**
     * 修改用户信息
     */
    fun modifyUserInfo(request: ModifyUserInfoRequest): Observable<ModifyUserInfoResponseEntity> =
            apiServiceProxy.modifyUserInfo(request).compose(ResponseErrorParser())
                    .map(UserInfoModifyMapper)

    /**
     * Unwraps the entity the server returns after the change. The request object is sent unchanged
     * through the proxy, so any validation happens outside this object.
     */
    private object UserInfoModifyMapper : Function<HttpResult<ModifyUserInfoResponseEntity>, ModifyUserInfoResponseEntity> {
        override fun apply(it: HttpResult<ModifyUserInfoResponseEntity>) = it.result
    }

    /**
     * 获取收藏列表
     */
    fun getFavList(pageHelper: PageHelper): Observable<HttpPaginationDTO<List<FavEntity>, Any>> =
            apiServiceProxy.getFavList(pageHelper.nextPage(), pageHelper.pageSize()).compose(ResponseErrorParser())
                    .map(FavPageMapper)

    /**
     * Emits the full pagination DTO rather than only its list, so callers can read both the items
     * and the paging data from one value.
     */
    private object FavPageMapper : Function<HttpResult<HttpPaginationDTO<List<FavEntity>, Any>>, HttpPaginationDTO<List<FavEntity>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<FavEntity>, Any>>) = it.result
    }

    /**
     * 获取反馈列表
     */
    fun getFeedbackList(pageHelper: PageHelper): Observable<HttpPaginationDTO<List<FeedbackResponse>, Any>> =
            apiServiceProxy.getFeedbackList(pageHelper.nextPage(), pageHelper.pageSize()).compose(ResponseErrorParser())
                    .map(FeedbackPageMapper)

    /**
     * Same unwrapping as the other paged mappers; only the element type, FeedbackResponse,
     * differs.
     */
    private object FeedbackPageMapper : Function<HttpResult<HttpPaginationDTO<List<FeedbackResponse>, Any>>, HttpPaginationDTO<List<FeedbackResponse>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<FeedbackResponse>, Any>>) = it.result
    }

    /**
     * 获取海报列表
     */
    fun getPosterList(): Observable<List<String>> =
            apiServiceProxy.getPosterList().compose(ResponseErrorParser())
                    .map(PosterListMapper)

    /**
     * The poster list arrives as plain strings, and they are emitted without any parsing or
     * filtering.
     */
    private object PosterListMapper : Function<HttpResult<List<String>>, List<String>> {
        override fun apply(it: HttpResult<List<String>>) = it.result
    }


    /**
     * 消息列表
     */
    fun getMessageList(pageHelper: PageHelper): Observable<HttpPaginationDTO<List<MessageResponse>, Any>> =
            apiServiceProxy.getMessage(pageHelper.nextPage(), pageHelper.pageSize()).compose(ResponseErrorParser())
                    .map(MessagePageMapper)

    /**
     * getMessageList is the one public function whose name differs from its proxy method,
     * getMessage. Renaming either side must keep this call pointing at the paged message endpoint.
     */
    private object MessagePageMapper : Function<HttpResult<HttpPaginationDTO<List<MessageResponse>, Any>>, HttpPaginationDTO<List<MessageResponse>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<MessageResponse>, Any>>) = it.result
    }

    /**
     * 删除消息
     */
    fun deleteMessage(id: Int): Observable<Boolean> =
            apiServiceProxy.deleteMessage(id).compose(ResponseErrorParser())
                    .map(DeleteMessageResultMapper)

    /**
     * Emits the server's Boolean as it is. This mapper never turns false into an error, so
     * subscribers must check the value themselves.
     */
    private object DeleteMessageResultMapper : Function<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>) = it.result
    }

    /**
     * 阅读消息
     */
    fun readMessage(id: Int): Observable<Boolean> =
            apiServiceProxy.readMessage(id).compose(ResponseErrorParser())
                    .map(ReadMessageResultMapper)

    /**
     * Same behaviour as DeleteMessageResultMapper. The message id goes to the service unmodified,
     * and the Boolean reply is returned untouched.
     */
    private object ReadMessageResultMapper : Function<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>) = it.result
    }

    /**
     * 添加反馈
     */
    fun feedback(request: FeedbackRequest): Observable<Boolean> =
            apiServiceProxy.feedback(request).compose(ResponseErrorParser())
                    .map(FeedbackResultMapper)

    /**
     * Unwraps the Boolean reply to a submitted FeedbackRequest. Success or refusal shows up in the
     * emitted value, not in the type of the stream.
     */
    private object FeedbackResultMapper : Function<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>) = it.result
    }

    /*** 兑换详情 */
    fun getExchangeCodeDetail(code: String): Observable<ExchangeCodeDetailResponse> =
            apiServiceProxy.getExchangeCodeDetail(code).compose(ResponseErrorParser())
                    .map(ExchangeCodeDetailMapper)

    /**
     * The code string is sent to the service exactly as the caller passed it, and this mapper
     * unwraps the single detail object that comes back.
     */
    private object ExchangeCodeDetailMapper : Function<HttpResult<ExchangeCodeDetailResponse>, ExchangeCodeDetailResponse> {
        override fun apply(it: HttpResult<ExchangeCodeDetailResponse>) = it.result
    }

    /**
     * 提交兑换详情
     */
    fun submitCodeDetail(codeDetail: ExchangeCodeRequest): Observable<Any> =
            apiServiceProxy.submitCodeDetail(codeDetail).compose(ResponseErrorParser())
                    .map(SubmitCodeDetailMapper)

    /**
     * Like RevokePhoneMapper, it yields an untyped Any, so a caller that waits for completion does
     * not depend on the content of the reply.
     */
    private object SubmitCodeDetailMapper : Function<HttpResult<Any>, Any> {
        override fun apply(it: HttpResult<Any>) = it.result
    }

    /**
     * 兑换记录
     */
    fun getExchangeCodeRecord(pageHelper: PageHelper): Observable<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>> =
            apiServiceProxy.getExchangeCodeRecord(pageHelper.nextPage(), pageHelper.pageSize()).compose(ResponseErrorParser())
                    .map(ExchangeCodeRecordPageMapper)


    /**
     * Last of the paged mappers. Like the others, it emits the HttpPaginationDTO whole, which
     * keeps every paged public function returning the same shape.
     */
    private object ExchangeCodeRecordPageMapper : Function<HttpResult<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>>, HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>>) = it.result
    }
}
