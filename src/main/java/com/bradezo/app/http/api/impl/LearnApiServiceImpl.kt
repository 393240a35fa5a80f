/*
 * Exposes the course and learning endpoints of the LearnApi interface through one lazily created
 * shared instance. Each outer method calls the matching method on apiServiceProxy, and the proxy
 * forwards it unchanged to the LearnApi service returned by getApiService(). The outer method then
 * passes the call through ResponseErrorParser using compose. All methods except collectCourse then
 * map to the response's result field, so callers get the payload rather than the wrapper.
 * Arguments keep the same names and order at both layers, so changing a LearnApi signature needs
 * matching edits in the proxy and in the outer method.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.http.request.AnswerRequest
import com.bradezo.app.http.request.UpdateWeightRequest
import com.bradezo.app.api.LearnApi
import com.bradezo.app.http.error.ResponseErrorParser

/**
 * 课程接口单例实现
 */
class LearnApiServiceImpl :
    io.galvafen.http.base.BaseApiServiceImpl<LearnApiServiceImpl.ApiServiceProxy>() {
    /**
     * Forwards every LearnApi method unchanged to getApiService(). Add a forwarding override here whenever
     * LearnApi gains a method, since this class must implement the whole interface.
     */
    class ApiServiceProxy : io.galvafen.http.base.BaseApiServiceProxy<LearnApi>(), LearnApi {
        /**
         * Names LearnApi as the interface this proxy serves, matching the LearnApi type argument
         * given to BaseApiServiceProxy.
         */
        override fun getApiClass() = LearnApi::class.java
        /**
         * Passes type through as given; the outer collectCourse below always supplies "collect"
         * here.
         */
        override fun collectCourse(id: String, type: String) = getApiService().collectCourse(id, type)
        override fun getAnswer(questionId: Int) = getApiService().getAnswer(questionId)
        override fun getCollectStatus(id: String) = getApiService().getCollectStatus(id)
        override fun getCourseDetail(id: String) = getApiService().getCourseDetail(id)
        override fun getCourses(categoryId: Int, parentId: Int?) =
            getApiService().getCourses(categoryId, parentId)

        override fun getCoursesDetail(courseId: Int) = getApiService().getCoursesDetail(courseId)
        override fun getCustomLabel() = getApiService().getCustomLabel()
        override fun getCustomWeight() = getApiService().getCustomWeight()
        override fun getCustomizationList() = getApiService().getCustomizationList()
        override fun getLearnInfo() = getApiService().getLearnInfo()
        override fun getLearnNodes(courseId: Int) = getApiService().getLearnNodes(courseId)
        override fun getQuestionDetail(
            courseId: Int,
            questionId: Int
        ) = getApiService().getQuestionDetail(courseId, questionId)

        override fun getRecentLearnRecord() = getApiService().getRecentLearnRecord()
        override fun getTeachers(courseId: Int, type: String) = getApiService().getTeachers(courseId, type)
        override fun postAnswer(request: AnswerRequest) = getApiService().postAnswer(request)
        override fun putAnswer(
            id: Int,
            request: AnswerRequest
        ) = getApiService().putAnswer(id, request)

        override fun setRecentLearnRecord(id: String) = getApiService().setRecentLearnRecord(id)
        override fun updateCustomWeight(body: UpdateWeightRequest) =
            getApiService().updateCustomWeight(body)

    }

    /**
     * Factory the base class is given for its proxy; each call builds a new ApiServiceProxy.
     */
    override fun createApiServiceProxy() = ApiServiceProxy()

    /**
     * Fixes the type argument to "collect" and, unlike every other method here, applies no map.
     * Callers therefore get the whole response object after ResponseErrorParser rather than only
     * its result field.
     */
    fun collectCourse(id: String) =
        apiServiceProxy.collectCourse(id, "collect").compose(ResponseErrorParser())

    fun getAnswer(questionId: Int) =
        apiServiceProxy.getAnswer(questionId).compose(ResponseErrorParser()).map { it.result }

    fun getCollectStatus(id: String) =
        apiServiceProxy.getCollectStatus(id).compose(ResponseErrorParser()).map { it.result }

    fun getCourseDetail(id: String) =
        apiServiceProxy.getCourseDetail(id).compose(ResponseErrorParser()).map { it.result }

    /**
     * parentId defaults to null, so getCourses(5) and getCourses(5, null) make the same proxy call
     * with no parent id.
     */
    fun getCourses(categoryId: Int, parentId: Int? = null) =
        apiServiceProxy.getCourses(categoryId, parentId).compose(ResponseErrorParser())
            .map { it.result }

    fun getCoursesDetail(courseId: Int) =
        apiServiceProxy.getCoursesDetail(courseId).compose(ResponseErrorParser()).map { it.result }

    fun getCustomLabel() =
        apiServiceProxy.getCustomLabel().compose(ResponseErrorParser()).map { it.result }

    fun getCustomWeight() =
        apiServiceProxy.getCustomWeight().compose(ResponseErrorParser()).map { it.result }

    fun getCustomizationList() =
        apiServiceProxy.getCustomizationList().compose(ResponseErrorParser()).map { it.result }

    fun getLearnInfo() =
        apiServiceProxy.getLearnInfo().compose(ResponseErrorParser()).map { it.result }

    fun getLearnNodes(courseId: Int) =
        apiServiceProxy.getLearnNodes(courseId).compose(ResponseErrorParser()).map { it.result }

    fun getQuestionDetail(
        courseId: Int, questionId: Int
    ) = apiServiceProxy.getQuestionDetail(courseId, questionId)
        .compose(ResponseErrorParser()).map { it.result }

    fun getRecentLearnRecord() =
        apiServiceProxy.getRecentLearnRecord().compose(ResponseErrorParser()).map { it.result }

    fun getTeachers(courseId: Int, type: String) =
        apiServiceProxy.getTeachers(courseId, type).compose(ResponseErrorParser()).map { it.result }

    fun postAnswer(request: AnswerRequest) =
        apiServiceProxy.postAnswer(request).compose(ResponseErrorParser()).map { it.result }

    fun putAnswer(
        id: Int,
        request: AnswerRequest
    ) = apiServiceProxy.putAnswer(id, request).compose(ResponseErrorParser()).map { it.result }

    fun setRecentLearnRecord(id: String) =
        apiServiceProxy.setRecentLearnRecord(id).compose(ResponseErrorParser()).map { it.result }

    fun updateCustomWeight(body: UpdateWeightRequest) =
        apiServiceProxy.updateCustomWeight(body).compose(ResponseErrorParser()).map { it.result }

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so the first access from any
         * thread builds a single LearnApiServiceImpl and every later access returns that same
         * object.
         */
        val instance: LearnApiServiceImpl by lazy { LearnApiServiceImpl() }
    }
}
