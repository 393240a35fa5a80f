package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 完成任务实体类
 * 服务器返回参数
 */
data class FinishedActionResponse(
        @SerializedName("id") var id: Int?,
        @SerializedName("missions") val missions: List<Int>?
)
