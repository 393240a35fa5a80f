package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** Courses of a label with their categories. */
data class LearnCourseResponse(
    @SerializedName("courses") val courses: List<CourseResponse> = emptyList(),
    @SerializedName("categories") val categories: List<CategoryResponse> = emptyList()
)
