package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 单个子课
 * @param id 视频的ID
 * @param name 名称
 * @param isFree 是否是免费视频
 * @param type 单个子课的类型
 */
data class SectionResponse (
    @SerializedName("id")val id: Int? = 0,
    @SerializedName("is_free")val isFree: Boolean? = false,
    @SerializedName("name")val name: String = "",
    @SerializedName("type")val type: Int? = 0
)
