package com.bradezo.app.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Form fields the upload needs (part of [UploadParamaterResponseEntity]). */
data class Form(
    @SerializedName("token") var token: String? = null,
    @SerializedName("key") var key: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(key)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Form> {
        override fun createFromParcel(parcel: Parcel): Form = Form(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Form?> = arrayOfNulls(size)
    }
}
