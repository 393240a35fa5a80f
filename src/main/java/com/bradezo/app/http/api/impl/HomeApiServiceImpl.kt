package com.bradezo.app.http.api.impl

import com.bradezo.app.api.HomeApi
import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.http.request.HomeRequest
import com.bradezo.app.http.response.HomeBannerResponse
import com.bradezo.app.http.response.HomeLearnClockResponse
import com.bradezo.app.http.response.HomeQuotationResponse
import com.bradezo.app.http.response.HomeRecentCourseResponse
import com.bradezo.app.http.response.HomeRecommendResponse
import com.bradezo.app.http.response.HomeResponse
import com.bradezo.app.http.response.LabelDetailResponse
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.http.response.NumberResponse
import io.galvafen.http.b.a
import io.galvafen.http.b.b
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.reactivex.l

/**
 * 首页
 */
class HomeApiServiceImpl : a<HomeApiServiceImpl.ApiServiceProxy>() {
    /**
     * instance always returns the same object for the whole process.
     */
    companion object {
        /**
         * Default lazy mode is synchronized, so concurrent first reads still create just one
         * HomeApiServiceImpl.
         */
        private val reservedSingletonHolder = lazy { HomeApiServiceImpl() }

        /**
         * Nothing is built until instance is first read.
         */
        val instance: HomeApiServiceImpl by reservedSingletonHolder
    }

    /**
     * Builds a new ApiServiceProxy on each call; nothing here caches it.
     */
    override fun a(): ApiServiceProxy = ApiServiceProxy()

    /**
     * 学习打卡
     */
    fun fetchLearnClock(): l<List<HomeLearnClockResponse>> =
            a_4.getLearnClock().compose(ResponseErrorParser())
                    .map(LearnClockMapper)

    /**
     * 首页横幅
     */
    fun fetchHomeBanner(): l<List<HomeBannerResponse>> =
            a_4.getHomeBanner().compose(ResponseErrorParser())
                    .map(HomeBannerMapper)

    /**
     * 最近学习的课程
     */
    fun fetchRecentCourse(): l<List<HomeRecentCourseResponse>> =
            a_4.getRecentCourse().compose(ResponseErrorParser())
                    .map(RecentCourseMapper)

    /**
     * 自定义数量
     */
    fun fetchCustomNumber(): l<NumberResponse> =
            a_4.getCustomNumber().compose(ResponseErrorParser())
                    .map(CustomNumberMapper)

    /**
     * 首页推荐
     */
    fun fetchHomeRecommend(): l<List<HomeRecommendResponse>> =
            a_4.getHomeRecommend().compose(ResponseErrorParser())
                    .map(HomeRecommendMapper)

    /**
     * 推荐计划
     */
    fun fetchLearnPlanRecommend(): l<List<HomeRecommendResponse>> =
            a_4.getLearnPlanRecommend()
                    .compose(ResponseErrorParser())
                    .map(LearnPlanRecommendMapper)

    /**
     * 获取标签列表
     */
    fun fetchLabels(labelId: Int, type: Int? = null): l<List<LabelResponse>> =
            a_4.getLabel(labelId, type)
                    .compose(ResponseErrorParser())
                    .map(LabelListMapper)

    /**
     * 获取标签详情
     */
    fun fetchLabelDetail(labelId: Int): l<LabelDetailResponse> =
            a_4.getLabelDetail(labelId)
                    .compose(ResponseErrorParser())
                    .map(LabelDetailMapper)

    /**
     * 获取首页语录
     */
    fun fetchHomeQuotation(): l<HomeQuotationResponse> =
            a_4.getHomeQuotation()
                    //过滤data=null的空白数据
                    .filter(QuotationFilter)
                    .compose(ResponseErrorParser())
                    .map(HomeQuotationMapper)


    /**
     * In every fetch method, ResponseErrorParser turns the HttpResponse into an HttpResult, and a
     * mapper then returns only its result. Callers therefore see the payload alone, never the
     * wrapper.
     */
    class ApiServiceProxy : b<HomeApi>(), HomeApi {
        override fun b(): Class<HomeApi> = HomeApi::class.java

        // Each override forwards its arguments unchanged to the same method on a(), so the proxy
        // adds no logic of its own.
        override fun getCustomNumber(): l<HttpResponse<NumberResponse>> =
                a().getCustomNumber()

        // This response wraps an HttpPaginationDTO rather than a plain list.
        override fun getHome(request: HomeRequest): l<HttpResponse<HttpPaginationDTO<HomeResponse, Any>>> =
                a().getHome(request)

        override fun getHomeBanner(): l<HttpResponse<List<HomeBannerResponse>>> =
                a().getHomeBanner()

        override fun getHomeQuotation(): l<HttpResponse<HomeQuotationResponse>> =
                a().getHomeQuotation()

        override fun getHomeRecommend(): l<HttpResponse<List<HomeRecommendResponse>>> =
                a().getHomeRecommend()

        // type may be null: fetchLabels defaults it to null, and it is passed on as is.
        override fun getLabel(labelId: Int, type: Int?): l<HttpResponse<List<LabelResponse>>> =
                a().getLabel(labelId, type)

        override fun getLabelDetail(labelId: Int): l<HttpResponse<LabelDetailResponse>> =
                a().getLabelDetail(labelId)

        override fun getLearnClock(): l<HttpResponse<List<HomeLearnClockResponse>>> =
                a().getLearnClock()

        override fun getLearnPlanRecommend(): l<HttpResponse<List<HomeRecommendResponse>>> =
                a().getLearnPlanRecommend()

        override fun getRecentCourse(): l<HttpResponse<List<HomeRecentCourseResponse>>> =
                a().getRecentCourse()
    }

}
