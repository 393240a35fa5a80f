/*
 * Holds a country code, a phone number and an integer type for Gson under the annotated snake_case
 * keys, and for parceling as two strings then an int.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhoneCodeRequest(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("type") val type: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(phone)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhoneCodeRequest> {
        override fun createFromParcel(parcel: Parcel): PhoneCodeRequest {
            // Reads follow write order, country code, phone, then type; a null string throws at
            // the !!.
            return PhoneCodeRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PhoneCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
