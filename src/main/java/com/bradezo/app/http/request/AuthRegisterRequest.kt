/*
 * Pairs an email and password for Gson under their annotated keys and for parceling, where each is
 * written as a string in declaration order.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthRegisterRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    companion object CREATOR : Parcelable.Creator<AuthRegisterRequest> {
        override fun createFromParcel(parcel: Parcel): AuthRegisterRequest {
            // Swapping these reads, or the writes above, would silently exchange email and
            // password, since both are plain strings.
            return AuthRegisterRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthRegisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
