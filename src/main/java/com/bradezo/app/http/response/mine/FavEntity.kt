/*
 * A favourite is an id, a name and a nullable canView flag. It comes from JSON through Gson and
 * crosses Parcels with a presence flag before each nullable value. The constructor reads back
 * exactly what writeToParcel writes, in the same order.
 */
package com.bradezo.app.http.response.mine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FavEntity(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("can_view")
    val canView: Boolean?
) : Parcelable {
    /**
     * The third argument decodes the Boolean. A flag of 0 gives null, and otherwise the next int
     * gives true when it is non-zero.
     */
    constructor(source: Parcel) : this(
        source.readInt().let { readFlag -> if (readFlag == 0) null else source.readInt() },
        source.readString(),
        source.readInt().let { readFlag -> if (readFlag == 0) null else source.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (id == null) 0 else 1)
            id?.also { writeInt(it) }
            writeString(name)
            writeInt(if (canView == null) 0 else 1)
            // A Boolean is stored as an int. For example, false writes 1 (present) and then 0,
            // which reads back as 0 != 0, giving false.
            canView?.also { writeInt(if (it) 1 else 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavEntity> = object : Parcelable.Creator<FavEntity> {
            override fun createFromParcel(source: Parcel): FavEntity = FavEntity(source)
            override fun newArray(size: Int): Array<FavEntity?> = arrayOfNulls(size)
        }
    }

}
