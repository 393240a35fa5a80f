package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 搜索结果响应
 * @param courses 课程列表
 * @param sections 子课程列表
 */
data class SearchResultResponse (
    @SerializedName("courses") val courses: List<CourseResponse>? = emptyList(),
    @SerializedName("sections") val sections: List<SectionResponse>? = emptyList()
)
