package com.bradezo.app.http.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * @Description 上传文件参数实体类 用于解析返回参数
 */
@Parcelize
data class UploadParamaterResponseEntity(
        @SerializedName("driver") var driver: String?,
        @SerializedName("form") var form: Form?,
        @SerializedName("access_url") var accessUrl: String?,
        @SerializedName("upload_url") var uploadUrl: String?,
        @SerializedName("file_field") var fileField: String?,
        @SerializedName("method") var method: String?
) : Parcelable
