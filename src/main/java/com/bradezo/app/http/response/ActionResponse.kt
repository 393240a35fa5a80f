package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 条件任务实体类
 * 服务器返回参数
 */
data class ActionResponse(

        @SerializedName("id") var id: Int?,
        @SerializedName("title") var title: String?,
        @SerializedName("describe") var description: String?,
        var isFinished: Boolean = false
)
