/*
 * Gson model for the server's reply after the user's own info is modified. Every field is nullable
 * and defaults to null, so a key missing from the JSON leaves that field null.
 */
package com.bradezo.app.http.response.mine

import com.google.gson.annotations.SerializedName

/**
 * 修改个人信息 响应
 */
data class ModifyUserInfoResponseEntity (
    /**
     * 用户编号
     */
    @SerializedName("id")
    var userId: Int?=null,
    /**
     * 用户姓名或昵称
     */
    @SerializedName("name")
    var name: String?=null,
    /**
     * 联系电话
     */
    @SerializedName("phone")
    var phone: String?=null,
    /**
     * 上次登录时间
     */
    @SerializedName("last_login_at")
    var lastLoginAt: Int?=null

) {
    /**
     * Labels userId as "id", the JSON key rather than the property name, and prints null fields as
     * "null".
     */
    override fun toString(): String {
        return StringBuilder("ModifyUserInfoResponseEntity(")
            .append("id=")
            .append(userId)
            .append(", ")
            .append("name=")
            .append(name)
            .append(", ")
            .append("phone=")
            .append(phone)
            .append(", ")
            .append("lastLoginAt=")
            .append(lastLoginAt)
            .append(")")
            .toString()
    }
}
