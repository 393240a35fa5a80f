package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 当前视频 的课程数量和视频数量响应
 * @param total 总数量
 * @param finished 完成数量
 */
data class NumberResponse(
    @SerializedName("finished") val finished: Int? = 0,
    @SerializedName("total") val total: Int? = 0
)
