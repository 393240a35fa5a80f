package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 消息的响应类
 * @param id 消息ID
 * @param type 消息类型
 * @param title 消息标题
 * @param describe 消息内容描述
 * @param createdAt 消息的创建时间
 * @param targetId 跳转的ID
 * @param contentUrl 详情地址
 * @param isRead 是否已读取
 */
data class MessageResponse (

    @SerializedName("content_url") val contentUrl: String? = "",
    @SerializedName("created_at") val createdAt: Long? = 0,
    @SerializedName("describe") val describe: String? = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("is_read") val isRead: Boolean? = false,
    @SerializedName("target_id") val targetId: Int? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("type") val type: Int? = 0
)
