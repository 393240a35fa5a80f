/*
 * Holds an email and a new password, sent by Gson as email and new_password and written into a
 * parcel as two strings.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("new_password") val newPassword: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(newPassword)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): AuthPasswordRequest {
            // Arguments are read in the same order writeToParcel wrote them, and a null string
            // throws at the !!.
            return AuthPasswordRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthPasswordRequest?> = arrayOfNulls(size)
    }
}
