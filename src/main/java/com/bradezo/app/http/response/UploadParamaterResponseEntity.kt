package com.bradezo.app.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description 上传文件参数实体类 用于解析返回参数
 */
data class UploadParamaterResponseEntity(
        @SerializedName("driver") var driver: String?,
        @SerializedName("form") var form: Form?,
        @SerializedName("access_url") var accessUrl: String?,
        @SerializedName("upload_url") var uploadUrl: String?,
        @SerializedName("file_field") var fileField: String?,
        @SerializedName("method") var method: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driver)
        parcel.writeParcelable(form, flags)
        parcel.writeString(accessUrl)
        parcel.writeString(uploadUrl)
        parcel.writeString(fileField)
        parcel.writeString(method)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UploadParamaterResponseEntity> {
        override fun createFromParcel(parcel: Parcel) = UploadParamaterResponseEntity(parcel.readString(),
            parcel.readParcelable(Form::class.java.classLoader), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<UploadParamaterResponseEntity?> = arrayOfNulls(size)
    }
}
