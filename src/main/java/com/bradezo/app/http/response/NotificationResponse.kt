package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/**
 * 有没有消息的通知
 * @param length 消息的数量
 * @param isNotification 是否消息通知
 *
 */
data class NotificationResponse (
    @SerializedName("is_notification") val isNotification: Boolean = false,
    @SerializedName("length") val length: Int? = 0
)
