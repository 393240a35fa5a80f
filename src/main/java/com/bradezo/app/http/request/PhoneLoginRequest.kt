/*
 * Pairs a phone number with a code for Gson under phone and code, and parcels them as two strings
 * in that order.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhoneLoginRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("code") val code: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<PhoneLoginRequest> {
        override fun createFromParcel(parcel: Parcel): PhoneLoginRequest {
            // Reads phone then code to match writeToParcel; a null string throws at the !! rather
            // than building a request.
            return PhoneLoginRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PhoneLoginRequest?> {
            return arrayOfNulls(size)
        }
    }
}
