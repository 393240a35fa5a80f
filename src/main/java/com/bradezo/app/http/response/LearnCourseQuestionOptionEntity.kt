package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * @Description 课程试题选项实体类
 * 服务器返回参数
 */
data class LearnCourseQuestionOptionEntity(
                                           @SerializedName("answer") var answer: Boolean?,
                                           @SerializedName("context") var context: String?,
                                           @SerializedName("id") var id: Int?)
