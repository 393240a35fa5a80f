/*
 * Gson fills a record from JSON, and Android's Parcel moves it between components. writeToParcel
 * and the Parcel constructor must read and write the fields in the same order. Each nullable
 * number goes out as an int presence flag, followed by its value only when the flag is 1.
 */
package com.bradezo.app.http.response.mine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeCodeRecordResponse(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("exchange_at")
    val exchangeAt: Long? = 0,
    @SerializedName("length")
    val length: Int? = 0,
    @SerializedName("length_unit")
    val lengthUnit: Int? = 0
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them. For example, a null exchangeAt
     * was written as a lone 0, so the reader returns null without reading a long. This keeps the
     * next flag aligned.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { readFlag -> if (readFlag == 0) null else source.readLong() },
        source.readInt().let { readFlag -> if (readFlag == 0) null else source.readInt() },
        source.readInt().let { readFlag -> if (readFlag == 0) null else source.readInt() }
    )

    override fun describeContents() = 0

    /**
     * The code string needs no flag because writeString can write null itself. Changing the order
     * here without changing the constructor to match would make later fields read the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeInt(if (exchangeAt == null) 0 else 1)
            exchangeAt?.also { writeLong(it) }
            writeInt(if (length == null) 0 else 1)
            length?.also { writeInt(it) }
            writeInt(if (lengthUnit == null) 0 else 1)
            lengthUnit?.also { writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeCodeRecordResponse> = object : Parcelable.Creator<ExchangeCodeRecordResponse> {
            override fun createFromParcel(source: Parcel): ExchangeCodeRecordResponse =
                ExchangeCodeRecordResponse(source)

            override fun newArray(size: Int): Array<ExchangeCodeRecordResponse?> = arrayOfNulls(size)
        }
    }

}
