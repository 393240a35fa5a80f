/*
 * Carries an optional action plus an email and code, both as a Gson request body under the
 * annotated keys and as a Parcelable that writes three strings in declaration order.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthCodeRequest(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("email")
    val email: String,
    @SerializedName("code")
    val code: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(email)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthCodeRequest> {
        /**
         * Reads back in write order; action may come back null, while a null email or code throws
         * at the !!.
         */
        override fun createFromParcel(parcel: Parcel): AuthCodeRequest {
            return AuthCodeRequest(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthCodeRequest?> = arrayOfNulls(size)
    }
}
