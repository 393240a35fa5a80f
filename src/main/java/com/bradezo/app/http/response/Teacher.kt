package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 教师列表
 * @param id 教师ID
 * @param img 头像地址
 * @param name 姓名
 * @param describe 个人描述
 * @param position 职位
 */
data class Teacher(
    @SerializedName("describe") val describe: String? = "",
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("img") val img: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("position") val position: String? = "",
)
