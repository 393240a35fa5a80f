/*
 * Declares the Retrofit endpoints for a course's tasks: listing them by courseId, marking one
 * done, and listing the finished ones, each returned as an RxJava Observable over the shared
 * HttpResponse wrapper.
 */
package com.bradezo.app.api

import com.bradezo.app.http.response.ActionResponse
import com.bradezo.app.http.response.FinishedActionResponse
import io.galvafen.http.response.HttpResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ActionApi {

    /**
     * These paths are const because Retrofit annotation arguments must be compile-time constants.
     */
    companion object {
        const val ACTION_LIST = "mission" //查询任务
        const val ACTION_MARK_DONE = "mission/{id}" //完成任务
        const val ACTION_LIST_FINISHED = "mission/finished" //查看已完成任务
    }


    /**获取任务列表
     */
    @GET(ACTION_LIST)
    fun getActionList(@Query("courseId") courseId: Int): io.reactivex.Observable<HttpResponse<List<ActionResponse>>>


    /**完成任务
     */
    @PUT(ACTION_MARK_DONE)
    fun markDone(@Path("id") id: Int): io.reactivex.Observable<HttpResponse<List<Int>>>

    /**获取已完成任务列表
     */
    @GET(ACTION_LIST_FINISHED)
    fun getFinishedActionList(@Query("courseId") courseId: Int): io.reactivex.Observable<HttpResponse<FinishedActionResponse>>
}
