/*
 * Declares the Retrofit endpoints that feed the home screen: course labels and a label's details,
 * a paginated home feed fetched by POSTing a HomeRequest, banners, random courses for the learning
 * alarm, recently watched sections, recommendations, a quotation, learning-plan recommendations
 * and the custom course count. Most are parameterless GETs returning an RxJava Observable over the
 * shared HttpResponse wrapper. Only getLabel and getLabelDetail take query or path arguments, and
 * only getHome sends a body.
 */
package com.bradezo.app.api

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
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *@description 首页相关
 **/
interface HomeApi {

    /**
     * The companion is empty and every path is inline. In getLabel, Retrofit leaves a null
     * question_type out of the query string, so getLabel(1, null) requests label?type=1.
     */
    companion object {
    }

    /**获取课程标签
     */
    @GET("label")
    fun getLabel(@Query("type") type: Int,
                 @Query("question_type") question_type: Int?)
            : Observable<HttpResponse<List<LabelResponse>>>

    /**获取课程标签详情
     */
    @GET("label/{id}")
    fun getLabelDetail(@Path("id") id: Int)
            : Observable<HttpResponse<LabelDetailResponse>>


    /**获取首页
     */
    @POST("home/page/xxx")
    fun getHome(
            @Body request: HomeRequest
    ): Observable<HttpResponse<HttpPaginationDTO<HomeResponse, Any>>>

    /**获取首页banner
     */
    @GET("banner")
    fun getHomeBanner(): Observable<HttpResponse<List<HomeBannerResponse>>>

    /**获取学习闹钟课程
     */
    @GET("course/random")
    fun getLearnClock(): Observable<HttpResponse<List<HomeLearnClockResponse>>>

    /**获取最近观看课程
     */
    @GET("section/recent")
    fun getRecentCourse(): Observable<HttpResponse<List<HomeRecentCourseResponse>>>

    /**获取首页推荐
     */
    @GET("recommend")
    fun getHomeRecommend(): Observable<HttpResponse<List<HomeRecommendResponse>>>

    /**获取首页名人名言
     */
    @GET("quotation")
    fun getHomeQuotation(): Observable<HttpResponse<HomeQuotationResponse>>


    /**获取学习计划推荐
     */
    @GET("recommend/label")
    fun getLearnPlanRecommend(): Observable<HttpResponse<List<HomeRecommendResponse>>>

    /**获取定制课程数
     */
    @GET("user/custom_course")
    fun getCustomNumber()
            : Observable<HttpResponse<NumberResponse>>
}
