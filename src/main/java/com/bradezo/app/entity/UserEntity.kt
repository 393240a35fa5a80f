/*
 * Holds a user record that Gson fills from the named JSON keys and that can be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package com.bradezo.app.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("company_id") var company_id: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("created_at") var createdAt: Long = 0L
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: five strings, then the Long
     * timestamp.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company_id)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(token)
        dest.writeLong(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            // The non-null assertions hold because every field written is a non-null String. A
            // parcel from another writer that holds a null string would throw here.
            return UserEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }
}
