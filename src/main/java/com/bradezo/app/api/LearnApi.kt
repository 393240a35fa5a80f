/*
 * Declares the Retrofit endpoints for courses and their study content: course lookup by id or
 * label, a course's sections and their details, recent and overall learning records, the user's
 * customized courses and card weights, favouriting, teachers by label, and the question flow of
 * fetching a question, reading an answer, and submitting or editing one. Every method returns an
 * RxJava Observable over the shared HttpResponse wrapper. All writes use PUT except postAnswer,
 * which POSTs to question/reply; putAnswer PUTs to question/reply/{id} to change an existing
 * answer. Section path ids are strings, while course and answer ids are integers.
 */
package com.bradezo.app.api

import com.bradezo.app.http.request.AnswerRequest
import com.bradezo.app.http.request.UpdateWeightRequest
import com.bradezo.app.http.response.CardRoleResponse
import com.bradezo.app.http.response.CustomWeightResponse
import com.bradezo.app.http.response.CustomizationResponse
import com.bradezo.app.http.response.LearnCollectStatusResponse
import com.bradezo.app.http.response.LearnCourseDetailResponse
import com.bradezo.app.http.response.LearnCourseQuestionAnswerDetailResponse
import com.bradezo.app.http.response.LearnCourseQuestionDetailResponse
import com.bradezo.app.http.response.LearnCourseResponse
import com.bradezo.app.http.response.LearnInfoResponse
import com.bradezo.app.http.response.LearnNodeDetailResponse
import com.bradezo.app.http.response.LearnNodeResponse
import com.bradezo.app.http.response.LearnTeacherResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *@description 课程相关
 **/
interface LearnApi {

    /**
     * The companion holds no constants, so every path is an inline relative string resolved under
     * the base URL. Retrofit drops null query arguments, so getCourses(3, null) requests
     * course?labelId=3. getLearnNodes sends its labelId argument as the courseId query, and
     * getCourseDetail places its labelId argument into section/{id}. In collectCourse the type
     * string becomes the first path segment, so id "12" with type t requests section/t/12.
     * getTeachers builds teacher/{type}/{id} the same way, and Retrofit URL-encodes each path
     * value.
     */
    companion object {
    }

    //region 服务
    /**获取课程详情
     */
    @GET("course/{id}")
    fun getCoursesDetail(@Path("id") id: Int): Observable<HttpResponse<LearnCourseDetailResponse>>

    /**查找课程
     */
    @GET("course")
    fun getCourses(@Query("labelId") labelId: Int,
                   @Query("type") type: Int?): Observable<HttpResponse<LearnCourseResponse>>

    /**获取课程元素课程
     */
    @GET("section")
    fun getLearnNodes(@Query("courseId") labelId: Int)
            : Observable<HttpResponse<List<LearnNodeResponse>>>

    /**获取课程元素课程详情
     */
    @GET("section/{id}")
    fun getCourseDetail(@Path("id") labelId: String)
            : Observable<HttpResponse<LearnNodeDetailResponse>>

    /**获取最近学习记录
     */
    @GET("user/recent_section")
    fun getRecentLearnRecord()
            : Observable<HttpResponse<LearnNodeDetailResponse>>

    /**设置最近学习记录
     */
    @PUT("user/recent_section/{id}")
    fun setRecentLearnRecord(@Path("id") id: String)
            : Observable<HttpResponse<Boolean>>

    /**获取学习记录信息
     */
    @GET("user/learn")
    fun getLearnInfo()
            : Observable<HttpResponse<LearnInfoResponse>>

    /**获取我的定制信息
     */
    @GET("course/course_custom")
    fun getCustomizationList()
            : Observable<HttpResponse<List<CustomizationResponse>>>

    /**获取定制的课程
     */
    @GET("label/custom_label")
    fun getCustomLabel()
            : Observable<HttpResponse<List<CardRoleResponse>>>


    /**获取课程卡片权重
     */
    @GET("course/custom_weight")
    fun getCustomWeight()
            : Observable<HttpResponse<CustomWeightResponse>>

    /**修改课程定制权重
     */
    @PUT("course/course_custom_weight")
    fun updateCustomWeight(@Body request: UpdateWeightRequest)
            : Observable<HttpResponse<Boolean>>

    /**收藏/取消收藏课程
     */
    @PUT("section/{type}/{id}")
    fun collectCourse(
            @Path("id") id: String,
            @Path("type") type: String
    ): Observable<HttpResponse<Any>>

    /**获取课程收藏状态
     */
    @GET("section/status/{id}")
    fun getCollectStatus(
            @Path("id") id: String
    ): Observable<HttpResponse<LearnCollectStatusResponse>>

    /**根据标签获取老师
     * @param type 标签类型
     */
    @GET("teacher/{type}/{id}")
    fun getTeachers(
            @Path("id") id: Int,
            @Path("type") type: String
    ): Observable<HttpResponse<List<LearnTeacherResponse>>>
    //endregion

    //region 习题
    /**获取题目详情
     * @param type 题目类型
     */
    @GET("course/{id}/{type}")
    fun getQuestionDetail(
            @Path("id") id: Int,
            @Path("type") type: Int
    ): Observable<HttpResponse<LearnCourseQuestionDetailResponse>>

    /**获取答案
     */
    @GET("question/reply/{id}")
    fun getAnswer(
            @Path("id") id: Int
    ): Observable<HttpResponse<LearnCourseQuestionAnswerDetailResponse>>

    /**提交答案
     */
    @POST("question/reply")
    fun postAnswer(
            @Body request: AnswerRequest
    ): Observable<HttpResponse<String>>

    /**修改答案
     */
    @PUT("question/reply/{id}")
    fun putAnswer(
            @Path("id") id: Int,
            @Body request: AnswerRequest
    ): Observable<HttpResponse<String>>
    //endregion
}
