/*
 * A position is an optional id and a name, which Gson fills from JSON and which Android Parcels
 * carry between components. The nullable id is written as an int presence flag, followed by the id
 * only when the flag is 1, and the Parcel constructor reads it back in the same order.
 */
package com.bradezo.app.http.response.mine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PositionEntity(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
) : Parcelable {
    /**
     * A flag of 0 gives a null id and skips reading another int. For example, an id of 5 was
     * written as 1 then 5.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { readFlag -> if (readFlag == 0) null else source.readInt() },
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * The id flag must come before the name, because the constructor reads it first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (id == null) 0 else 1)
            id?.also { writeInt(it) }
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionEntity> = object : Parcelable.Creator<PositionEntity> {
            override fun createFromParcel(source: Parcel): PositionEntity = PositionEntity(source)
            override fun newArray(size: Int): Array<PositionEntity?> = arrayOfNulls(size)
        }
    }

}
