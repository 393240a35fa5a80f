/*
 * A learning-history item is an id, a name and a nullable canView. Gson builds it from JSON, and
 * it passes through Android Parcels. writeToParcel puts an int presence flag before each nullable
 * primitive, and the Parcel constructor reads the same sequence back in the same order.
 */
package com.bradezo.app.http.response.mine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LearningHistoryEntity(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("can_view")
        val canView: Boolean?
) : Parcelable {
    /**
     * A leading flag of 0 means the value was never written, so the constructor yields null
     * without reading further. A name written as null reads back as null.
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
            // Writes canView as flag 1 and then 1 or 0. A null canView writes only 0. If this
            // order changes, the constructor must change to match.
            canView?.also { writeInt(if (it) 1 else 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearningHistoryEntity> = object : Parcelable.Creator<LearningHistoryEntity> {
            override fun createFromParcel(source: Parcel): LearningHistoryEntity = LearningHistoryEntity(source)
            override fun newArray(size: Int): Array<LearningHistoryEntity?> = arrayOfNulls(size)
        }
    }
}
