/*
 * Holds an email and password as a Gson body under the annotated keys and as a Parcelable that
 * writes both strings in order.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthLoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    companion object CREATOR : Parcelable.Creator<AuthLoginRequest> {
        override fun createFromParcel(parcel: Parcel): AuthLoginRequest {
            // Reads must follow writeToParcel's order, email then password; a null string there
            // throws at the !!.
            return AuthLoginRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthLoginRequest?> {
            return arrayOfNulls(size)
        }
    }
}
