/*
 * Exposes the home-screen endpoints as RxJava Observables, and every fetch method builds the same
 * three-stage chain. A call on the nested ApiServiceProxy yields HttpResponse<T>.
 * compose(ResponseErrorParser()) turns that into HttpResult<T>, and a stateless mapper object then
 * replaces it with its result payload. compose must therefore stay ahead of map, or the mapper's
 * input type no longer matches. fetchHomeQuotation alone puts QuotationFilter before compose, so a
 * response whose data is null is dropped and the Observable can complete without emitting. Nothing
 * is cached here, and each fetch call builds a new chain.
 */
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
import io.galvafen.http.base.BaseApiServiceImpl
import io.galvafen.http.base.BaseApiServiceProxy
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable

/**
 * 首页
 */
class HomeApiServiceImpl : BaseApiServiceImpl<HomeApiServiceImpl.ApiServiceProxy>() {
    /**
     * Holds the process-wide instance. Kotlin's lazy uses its default synchronized mode, so the
     * first read of instance constructs the object once and later reads return that same object.
     */
    companion object {
        private val reservedSingletonHolder = lazy { HomeApiServiceImpl() }

        val instance: HomeApiServiceImpl by reservedSingletonHolder
    }

    /**
     * Returns a new ApiServiceProxy on each call. Its type matches the type argument given to
     * BaseApiServiceImpl above.
     */
    override fun createApiServiceProxy(): ApiServiceProxy = ApiServiceProxy()

    /**
     * 学习打卡
     */
    fun fetchLearnClock(): Observable<List<HomeLearnClockResponse>> =
            apiServiceProxy.getLearnClock().compose(ResponseErrorParser())
                    .map(LearnClockMapper)

    /**
     * 首页横幅
     */
    fun fetchHomeBanner(): Observable<List<HomeBannerResponse>> =
            apiServiceProxy.getHomeBanner().compose(ResponseErrorParser())
                    .map(HomeBannerMapper)

    /**
     * 最近学习的课程
     */
    fun fetchRecentCourse(): Observable<List<HomeRecentCourseResponse>> =
            apiServiceProxy.getRecentCourse().compose(ResponseErrorParser())
                    .map(RecentCourseMapper)

    /**
     * 自定义数量
     */
    fun fetchCustomNumber(): Observable<NumberResponse> =
            apiServiceProxy.getCustomNumber().compose(ResponseErrorParser())
                    .map(CustomNumberMapper)

    /**
     * 首页推荐
     */
    fun fetchHomeRecommend(): Observable<List<HomeRecommendResponse>> =
            apiServiceProxy.getHomeRecommend().compose(ResponseErrorParser())
                    .map(HomeRecommendMapper)

    /**
     * 推荐计划
     */
    fun fetchLearnPlanRecommend(): Observable<List<HomeRecommendResponse>> =
            apiServiceProxy.getLearnPlanRecommend()
                    .compose(ResponseErrorParser())
                    .map(LearnPlanRecommendMapper)

    /**
     * 获取标签列表
     */
    fun fetchLabels(labelId: Int, type: Int? = null): Observable<List<LabelResponse>> =
            apiServiceProxy.getLabel(labelId, type)
                    .compose(ResponseErrorParser())
                    .map(LabelListMapper)

    /**
     * 获取标签详情
     */
    fun fetchLabelDetail(labelId: Int): Observable<LabelDetailResponse> =
            apiServiceProxy.getLabelDetail(labelId)
                    .compose(ResponseErrorParser())
                    .map(LabelDetailMapper)

    /**
     * 获取首页语录
     */
    fun fetchHomeQuotation(): Observable<HomeQuotationResponse> =
            apiServiceProxy.getHomeQuotation()
                    //过滤data=null的空白数据
                    .filter(QuotationFilter)
                    .compose(ResponseErrorParser())
                    .map(HomeQuotationMapper)


    /**
     * Implements HomeApi by delegation to getApiService(). Because this is a concrete class, each
     * abstract HomeApi method needs an override below, so adding a method to HomeApi means adding
     * a forwarding override here.
     */
    class ApiServiceProxy : BaseApiServiceProxy<HomeApi>(), HomeApi {
        // Class token for HomeApi, which must name the same interface as the BaseApiServiceProxy
        // type argument.
        override fun getApiClass(): Class<HomeApi> = HomeApi::class.java

        // Each override forwards its arguments unchanged to the same method on getApiService(), so the proxy
        // adds no logic of its own.
        override fun getCustomNumber(): Observable<HttpResponse<NumberResponse>> =
                getApiService().getCustomNumber()

        override fun getHome(request: HomeRequest): Observable<HttpResponse<HttpPaginationDTO<HomeResponse, Any>>> =
                getApiService().getHome(request)

        override fun getHomeBanner(): Observable<HttpResponse<List<HomeBannerResponse>>> =
                getApiService().getHomeBanner()

        // fetchHomeQuotation filters these responses with QuotationFilter before error parsing.
        // Callers of this proxy method directly also receive responses whose data is null.
        override fun getHomeQuotation(): Observable<HttpResponse<HomeQuotationResponse>> =
                getApiService().getHomeQuotation()

        override fun getHomeRecommend(): Observable<HttpResponse<List<HomeRecommendResponse>>> =
                getApiService().getHomeRecommend()

        // The nullable type arrives here as null whenever fetchLabels is called without it.
        override fun getLabel(labelId: Int, type: Int?): Observable<HttpResponse<List<LabelResponse>>> =
                getApiService().getLabel(labelId, type)

        override fun getLabelDetail(labelId: Int): Observable<HttpResponse<LabelDetailResponse>> =
                getApiService().getLabelDetail(labelId)

        override fun getLearnClock(): Observable<HttpResponse<List<HomeLearnClockResponse>>> =
                getApiService().getLearnClock()

        override fun getLearnPlanRecommend(): Observable<HttpResponse<List<HomeRecommendResponse>>> =
                getApiService().getLearnPlanRecommend()

        override fun getRecentCourse(): Observable<HttpResponse<List<HomeRecentCourseResponse>>> =
                getApiService().getRecentCourse()
    }

}
