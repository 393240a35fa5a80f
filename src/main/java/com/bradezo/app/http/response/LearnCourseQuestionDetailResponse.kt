package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * @Description 课程试题-详情实体类
 * 服务器返回参数
 */
data class LearnCourseQuestionDetailResponse(
                                             @SerializedName("id") var id: Int,
                                             @SerializedName("name") var name: String?,
                                             @SerializedName("form_type") var formType: Int,
                                             @SerializedName("type") var type: Int,
                                             @SerializedName("option") var option: List<LearnCourseQuestionOptionEntity>?,
                                             @SerializedName("describes") var descriptions: List<String>?,
                                             @SerializedName("answer") var answer: String?)
