/*
 * Bundles a phone number, a code and an integer type for Gson under the annotated keys, and for
 * parceling as two strings followed by an int.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckPhoneCodeRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("code") val code: String,
    @SerializedName("type") val type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(code)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<CheckPhoneCodeRequest> {
        override fun createFromParcel(parcel: Parcel): CheckPhoneCodeRequest {
            // Reads mirror writeToParcel: phone, code, then type; the int comes last because it
            // was written last, and a null string throws at the !!.
            return CheckPhoneCodeRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckPhoneCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
