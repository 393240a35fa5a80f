/*
 * A message has non-null fields with defaults, which Gson fills from JSON. It passes through
 * Android Parcels as a plain fixed sequence of values with no presence flags, because no field can
 * be null. The Parcel constructor must read in exactly the order writeToParcel writes.
 */
package com.bradezo.app.http.response.mine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageEntity(
    @SerializedName("content_url")
    val contentUrl: String = "",
    @SerializedName("created_at")
    val createdAt: Long = 0,
    @SerializedName("describe")
    val describe: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_read")
    val isRead: Boolean = false,
    @SerializedName("target_id")
    val targetId: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: Int = 0
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds a null string. writeToParcel only writes the
     * non-null properties, so a round trip never hits this case. The Boolean isRead is read back
     * as true for any non-zero int.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readInt(),
        0 != source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    /**
     * The with block makes this expression body return Unit. The order (string, long, string, int,
     * int, int, string, int) is the contract that the constructor follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contentUrl)
        writeLong(createdAt)
        writeString(describe)
        writeInt(id)
        // isRead is written as 1 for true and 0 for false, because the read side compares the int
        // against 0.
        writeInt((if (isRead) 1 else 0))
        writeInt(targetId)
        writeString(title)
        writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageEntity> = object : Parcelable.Creator<MessageEntity> {
            override fun createFromParcel(source: Parcel): MessageEntity = MessageEntity(source)
            override fun newArray(size: Int): Array<MessageEntity?> = arrayOfNulls(size)
        }
    }

}
