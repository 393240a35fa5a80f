package com.bradezo.app.http.api.impl

import com.bradezo.app.http.request.AnswerRequest
import com.bradezo.app.http.request.UpdateWeightRequest
import com.bradezo.app.api.LearnApi
import com.bradezo.app.network.handler.GeneralResponseHandler

/**
 * 课程接口单例实现
 */
class LearnApiServiceImpl :
    io.galvafen.http.b.a<LearnApiServiceImpl.ApiServiceProxy>() {
    /**
     * Forwards every LearnApi method unchanged to a(). Add a forwarding override here whenever
     * LearnApi gains a method, since this class must implement the whole interface.
     */
    class ApiServiceProxy : io.galvafen.http.b.b<LearnApi>(), LearnApi {
        override fun b() = LearnApi::class.java
        override fun collectCourse(id: String, type: String) = a().collectCourse(id, type)
        override fun getAnswer(questionId: Int) = a().getAnswer(questionId)
        override fun getCollectStatus(id: String) = a().getCollectStatus(id)
        override fun getCourseDetail(id: String) = a().getCourseDetail(id)
        override fun getCourses(categoryId: Int, parentId: Int?) =
            a().getCourses(categoryId, parentId)

        override fun getCoursesDetail(courseId: Int) = a().getCoursesDetail(courseId)
        override fun getCustomLabel() = a().getCustomLabel()
        override fun getCustomWeight() = a().getCustomWeight()
        override fun getCustomizationList() = a().getCustomizationList()
        override fun getLearnInfo() = a().getLearnInfo()
        override fun getLearnNodes(courseId: Int) = a().getLearnNodes(courseId)
        override fun getQuestionDetail(
            courseId: Int,
            questionId: Int
        ) = a().getQuestionDetail(courseId, questionId)

        override fun getRecentLearnRecord() = a().getRecentLearnRecord()
        override fun getTeachers(courseId: Int, type: String) = a().getTeachers(courseId, type)
        override fun postAnswer(request: AnswerRequest) = a().postAnswer(request)
        override fun putAnswer(
            id: Int,
            request: AnswerRequest
        ) = a().putAnswer(id, request)

        override fun setRecentLearnRecord(id: String) = a().setRecentLearnRecord(id)
        override fun updateCustomWeight(body: UpdateWeightRequest) =
            a().updateCustomWeight(body)

    }

    /**
     * Builds a new ApiServiceProxy on every call.
     */
    override fun a() = ApiServiceProxy()

    /**
     * Unlike the other calls, the result is not unwrapped here, so callers receive the whole
     * response that GeneralResponseHandler emits. The type is always sent as "collect".
     */
    fun collectCourse(id: String) =
        apiServiceProxy.collectCourse(id, "collect").compose(GeneralResponseHandler())

    /**
     * Each call below applies its own GeneralResponseHandler before mapping, so it.result is read
     * only from what that handler emits.
     */
    fun getAnswer(questionId: Int) =
        apiServiceProxy.getAnswer(questionId).compose(GeneralResponseHandler()).map { it.result }

    fun getCollectStatus(id: String) =
        apiServiceProxy.getCollectStatus(id).compose(GeneralResponseHandler()).map { it.result }

    fun getCourseDetail(id: String) =
        apiServiceProxy.getCourseDetail(id).compose(GeneralResponseHandler()).map { it.result }

    /**
     * parentId defaults to null and is passed on unchanged, so callers may leave it out.
     */
    fun getCourses(categoryId: Int, parentId: Int? = null) =
        apiServiceProxy.getCourses(categoryId, parentId).compose(GeneralResponseHandler())
            .map { it.result }

    fun getCoursesDetail(courseId: Int) =
        apiServiceProxy.getCoursesDetail(courseId).compose(GeneralResponseHandler()).map { it.result }

    fun getCustomLabel() =
        apiServiceProxy.getCustomLabel().compose(GeneralResponseHandler()).map { it.result }

    fun getCustomWeight() =
        apiServiceProxy.getCustomWeight().compose(GeneralResponseHandler()).map { it.result }

    fun getCustomizationList() =
        apiServiceProxy.getCustomizationList().compose(GeneralResponseHandler()).map { it.result }

    fun getLearnInfo() =
        apiServiceProxy.getLearnInfo().compose(GeneralResponseHandler()).map { it.result }

    fun getLearnNodes(courseId: Int) =
        apiServiceProxy.getLearnNodes(courseId).compose(GeneralResponseHandler()).map { it.result }

    fun getQuestionDetail(
        courseId: Int, questionId: Int
    ) = apiServiceProxy.getQuestionDetail(courseId, questionId)
        .compose(GeneralResponseHandler()).map { it.result }

    fun getRecentLearnRecord() =
        apiServiceProxy.getRecentLearnRecord().compose(GeneralResponseHandler()).map { it.result }

    fun getTeachers(courseId: Int, type: String) =
        apiServiceProxy.getTeachers(courseId, type).compose(GeneralResponseHandler()).map { it.result }

    fun postAnswer(request: AnswerRequest) =
        apiServiceProxy.postAnswer(request).compose(GeneralResponseHandler()).map { it.result }

    fun putAnswer(
        id: Int,
        request: AnswerRequest
    ) = apiServiceProxy.putAnswer(id, request).compose(GeneralResponseHandler()).map { it.result }

    fun setRecentLearnRecord(id: String) =
        apiServiceProxy.setRecentLearnRecord(id).compose(GeneralResponseHandler()).map { it.result }

    fun updateCustomWeight(body: UpdateWeightRequest) =
        apiServiceProxy.updateCustomWeight(body).compose(GeneralResponseHandler()).map { it.result }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the instance is created once, on first access,
         * and every thread gets that same instance.
         */
        val instance: LearnApiServiceImpl by lazy { LearnApiServiceImpl() }
    }
}
