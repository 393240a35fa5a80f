package com.bradezo.app.http.response.mine

import com.bradezo.app.userinfo.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * The current user as GET user returns it; validLength > 0 = member, expiryTime in seconds.
 */
data class UserInfoEntity(
    @SerializedName("id") override var userId: Int? = null,
    @SerializedName("name") override var name: String? = null,
    @SerializedName("avatar") override var avatar: String? = null,
    @SerializedName("phone") override var phone: String? = null,
    @SerializedName("email") override var email: String? = null,
    @SerializedName("position_id") override var positionId: Int? = null,
    @SerializedName("position") override var position: String? = null,
    @SerializedName("team") override var team: String? = null,
    @SerializedName("role") override var role: String? = null,
    @SerializedName("company") override var company: String? = null,
    @SerializedName("fill_company") override var fillCompany: String? = null,
    @SerializedName("created_at") override var createdAt: Int? = null,
    @SerializedName("topic") override var topic: String? = null,
    @SerializedName("project") override var project: String? = null,
    @SerializedName("completion") override var completion: String? = null,
    @SerializedName("action_detail") override var actionDetail: String? = null,
    @SerializedName("valid_length") override var validLength: Int? = null,
    @SerializedName("expiry_time") override var expiryTime: Long? = null,
    @SerializedName("un_read") override var unRead: Int? = null
) : UserInfo
