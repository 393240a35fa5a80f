package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * @Description 课程试题-答案-详情实体类
 * 服务器返回参数
 */
data class LearnCourseQuestionAnswerDetailResponse(
                                                   @SerializedName("id") var id: Int,
                                                   @SerializedName("course_id") var courseId: Int,
                                                   @SerializedName("question_id") var questionId: Int,
                                                   @SerializedName("reply_content") var content: String?,
                                                   @SerializedName("reply_options") var options: List<Int>?)
