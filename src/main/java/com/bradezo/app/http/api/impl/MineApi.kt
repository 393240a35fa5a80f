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
import com.bradezo.app.network.api.service.MineApiService
import com.bradezo.app.network.transformer.HttpResultTransformer
import io.galvafen.http.pagination.c
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.galvafen.http.response.HttpResult
import io.reactivex.l
import io.reactivex.z.o

/**
 * Every public function follows one order: the proxy call, then compose(HttpResultTransformer()),
 * then map. The mappers accept HttpResult, while the service returns HttpResponse, so the
 * transformer has to run before map.
 */
object MineApi : io.galvafen.http.b.a<MineApi.ApiServiceProxy>() {

    /**
     * 创建服务代理
     */
    override fun a() = ApiServiceProxy()


    /**
     * 将请求转发给 MineApiService
     */
    class ApiServiceProxy : io.galvafen.http.b.b<MineApiService>(), MineApiService {

        // Returns the interface class the proxy forwards to. It must stay MineApiService to match
        // the base class's type parameter and the interface this proxy implements.
        override fun b(): Class<MineApiService> = MineApiService::class.java

        // Each override forwards its arguments unchanged and in the same order. Paging values,
        // unwrapping and the transformer are applied only in the outer MineApi functions.
        override fun deleteMessage(id: Int): l<HttpResponse<Boolean>> =
                a().deleteMessage(id)

        override fun feedback(request: FeedbackRequest): l<HttpResponse<Boolean>> =
                a().feedback(request)

        override fun getCurrentUserInfo(): l<HttpResponse<UserInfoEntity>> =
                a().getCurrentUserInfo()

        override fun getExchangeCodeDetail(code: String): l<HttpResponse<ExchangeCodeDetailResponse>> =
                a().getExchangeCodeDetail(code)

        // page and pageSize pass straight through. The outer functions fill page from
        // pageHelper.nextPage() and pageSize from the helper's second value, so swapping the
        // arguments would send one in place of the other.
        override fun getExchangeCodeRecord(page: Int, pageSize: Int): l<HttpResponse<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>>> =
                a().getExchangeCodeRecord(page, pageSize)

        override fun getFavList(page: Int, pageSize: Int): l<HttpResponse<HttpPaginationDTO<List<FavEntity>, Any>>> =
                a().getFavList(page, pageSize)

        override fun getFeedbackList(page: Int, pageSize: Int): l<HttpResponse<HttpPaginationDTO<List<FeedbackResponse>, Any>>> =
                a().getFeedbackList(page, pageSize)

        override fun getLearningHistoryList(page: Int, pageSize: Int): l<HttpResponse<HttpPaginationDTO<List<LearningHistoryEntity>, Any>>> =
                a().getLearningHistoryList(page, pageSize)

        override fun getMessage(page: Int, pageSize: Int): l<HttpResponse<HttpPaginationDTO<List<MessageResponse>, Any>>> =
                a().getMessage(page, pageSize)

        override fun getPositionList(): l<HttpResponse<List<PositionEntity>>> =
                a().getPositionList()

        override fun getPosterList(): l<HttpResponse<List<String>>> =
                a().getPosterList()

        override fun modifyUserInfo(request: ModifyUserInfoRequest): l<HttpResponse<ModifyUserInfoResponseEntity>> =
                a().modifyUserInfo(request)

        override fun readMessage(id: Int): l<HttpResponse<Boolean>> =
                a().readMessage(id)

        // revokePhone and submitCodeDetail declare an Any payload, so no typed result reaches
        // callers.
        override fun revokePhone(): l<HttpResponse<Any>> =
                a().revokePhone()

        override fun submitCodeDetail(codeDetail: ExchangeCodeRequest): l<HttpResponse<Any>> =
                a().submitCodeDetail(codeDetail)
    }

    /**
     * 获取当前用户信息
     */
    fun getCurrentUserInfo(): l<UserInfoEntity> =
            apiServiceProxy.getCurrentUserInfo().compose(HttpResultTransformer())
                    .map(UserInfoMapper)

    /**
     * Unwraps HttpResult to its result field. Being an object, one stateless instance is shared by
     * every subscription, and the same holds for each mapper below.
     */
    private object UserInfoMapper : o<HttpResult<UserInfoEntity>, UserInfoEntity> {
        override fun apply(it: HttpResult<UserInfoEntity>) = it.result
    }

    /**
     * 获取职位列表
     */
    fun getPositionList(): l<List<PositionEntity>> =
            apiServiceProxy.getPositionList().compose(HttpResultTransformer())
                    .map(PositionListMapper)

    private object PositionListMapper : o<HttpResult<List<PositionEntity>>, List<PositionEntity>> {
        override fun apply(it: HttpResult<List<PositionEntity>>) = it.result
    }

    /**
     * 获取学习记录
     */
    fun getLearningHistoryList(pageHelper: c): l<HttpPaginationDTO<List<LearningHistoryEntity>, Any>> =
            apiServiceProxy.getLearningHistoryList(pageHelper.nextPage(), pageHelper.a()).compose(HttpResultTransformer())
                    .map(LearningHistoryPageMapper)

    /**
     * Paged mappers return the whole HttpPaginationDTO, not just the list, so the pagination data
     * reaches the caller together with the items.
     */
    private object LearningHistoryPageMapper : o<HttpResult<HttpPaginationDTO<List<LearningHistoryEntity>, Any>>, HttpPaginationDTO<List<LearningHistoryEntity>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<LearningHistoryEntity>, Any>>) = it.result
    }

    /**
     * 注销手机号
     */
    fun revokePhone(): l<Any> =
            apiServiceProxy.revokePhone().compose(HttpResultTransformer())
                    .map(RevokePhoneMapper)

    /**
     * Passes the Any result through as is. Callers of revokePhone get no structured value.
     */
    private object RevokePhoneMapper : o<HttpResult<Any>, Any> {
        override fun apply(it: HttpResult<Any>) = it.result
    }

    /**
     * 修改用户信息
     */
    fun modifyUserInfo(request: ModifyUserInfoRequest): l<ModifyUserInfoResponseEntity> =
            apiServiceProxy.modifyUserInfo(request).compose(HttpResultTransformer())
                    .map(UserInfoModifyMapper)

    private object UserInfoModifyMapper : o<HttpResult<ModifyUserInfoResponseEntity>, ModifyUserInfoResponseEntity> {
        override fun apply(it: HttpResult<ModifyUserInfoResponseEntity>) = it.result
    }

    /**
     * 获取收藏列表
     */
    fun getFavList(pageHelper: c): l<HttpPaginationDTO<List<FavEntity>, Any>> =
            apiServiceProxy.getFavList(pageHelper.nextPage(), pageHelper.a()).compose(HttpResultTransformer())
                    .map(FavPageMapper)

    /**
     * Same unwrapping as the other paged mappers; only the item type differs.
     */
    private object FavPageMapper : o<HttpResult<HttpPaginationDTO<List<FavEntity>, Any>>, HttpPaginationDTO<List<FavEntity>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<FavEntity>, Any>>) = it.result
    }

    /**
     * 获取反馈列表
     */
    fun getFeedbackList(pageHelper: c): l<HttpPaginationDTO<List<FeedbackResponse>, Any>> =
            apiServiceProxy.getFeedbackList(pageHelper.nextPage(), pageHelper.a()).compose(HttpResultTransformer())
                    .map(FeedbackPageMapper)

    private object FeedbackPageMapper : o<HttpResult<HttpPaginationDTO<List<FeedbackResponse>, Any>>, HttpPaginationDTO<List<FeedbackResponse>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<FeedbackResponse>, Any>>) = it.result
    }

    /**
     * 获取海报列表
     */
    fun getPosterList(): l<List<String>> =
            apiServiceProxy.getPosterList().compose(HttpResultTransformer())
                    .map(PosterListMapper)

    private object PosterListMapper : o<HttpResult<List<String>>, List<String>> {
        override fun apply(it: HttpResult<List<String>>) = it.result
    }


    /**
     * 消息列表
     */
    fun getMessageList(pageHelper: c): l<HttpPaginationDTO<List<MessageResponse>, Any>> =
            apiServiceProxy.getMessage(pageHelper.nextPage(), pageHelper.a()).compose(HttpResultTransformer())
                    .map(MessagePageMapper)

    /**
     * Used by getMessageList, which calls the service's getMessage. The names differ, but both
     * refer to the same paged message list.
     */
    private object MessagePageMapper : o<HttpResult<HttpPaginationDTO<List<MessageResponse>, Any>>, HttpPaginationDTO<List<MessageResponse>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<MessageResponse>, Any>>) = it.result
    }

    /**
     * 删除消息
     */
    fun deleteMessage(id: Int): l<Boolean> =
            apiServiceProxy.deleteMessage(id).compose(HttpResultTransformer())
                    .map(DeleteMessageResultMapper)

    /**
     * The Boolean mappers return the server's flag unchanged. A false value still arrives as a
     * normal emission; it is never turned into an error here.
     */
    private object DeleteMessageResultMapper : o<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>) = it.result
    }

    /**
     * 阅读消息
     */
    fun readMessage(id: Int): l<Boolean> =
            apiServiceProxy.readMessage(id).compose(HttpResultTransformer())
                    .map(ReadMessageResultMapper)

    private object ReadMessageResultMapper : o<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>) = it.result
    }

    /**
     * 添加反馈
     */
    fun feedback(request: FeedbackRequest): l<Boolean> =
            apiServiceProxy.feedback(request).compose(HttpResultTransformer())
                    .map(FeedbackResultMapper)

    private object FeedbackResultMapper : o<HttpResult<Boolean>, Boolean> {
        override fun apply(it: HttpResult<Boolean>) = it.result
    }

    /*** 兑换详情 */
    fun getExchangeCodeDetail(code: String): l<ExchangeCodeDetailResponse> =
            apiServiceProxy.getExchangeCodeDetail(code).compose(HttpResultTransformer())
                    .map(ExchangeCodeDetailMapper)

    /**
     * The code string goes to the service exactly as passed, without trimming or checking for
     * empty.
     */
    private object ExchangeCodeDetailMapper : o<HttpResult<ExchangeCodeDetailResponse>, ExchangeCodeDetailResponse> {
        override fun apply(it: HttpResult<ExchangeCodeDetailResponse>) = it.result
    }

    /**
     * 提交兑换详情
     */
    fun submitCodeDetail(codeDetail: ExchangeCodeRequest): l<Any> =
            apiServiceProxy.submitCodeDetail(codeDetail).compose(HttpResultTransformer())
                    .map(SubmitCodeDetailMapper)

    /**
     * Like RevokePhoneMapper, this passes the Any result through unchanged.
     */
    private object SubmitCodeDetailMapper : o<HttpResult<Any>, Any> {
        override fun apply(it: HttpResult<Any>) = it.result
    }

    /**
     * 兑换记录
     */
    fun getExchangeCodeRecord(pageHelper: c): l<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>> =
            apiServiceProxy.getExchangeCodeRecord(pageHelper.nextPage(), pageHelper.a()).compose(HttpResultTransformer())
                    .map(ExchangeCodeRecordPageMapper)


    /**
     * Same pattern as the other paged mappers. The request's page values come from the helper
     * passed to getExchangeCodeRecord.
     */
    private object ExchangeCodeRecordPageMapper : o<HttpResult<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>>, HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>> {
        override fun apply(it: HttpResult<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>>) = it.result
    }
}
