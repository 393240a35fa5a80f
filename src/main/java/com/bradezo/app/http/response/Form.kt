package com.bradezo.app.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/** Form fields the upload needs (part of [UploadParamaterResponseEntity]). */
@Parcelize
data class Form(
    @SerializedName("token") var token: String? = null,
    @SerializedName("key") var key: String? = null
) : Parcelable
