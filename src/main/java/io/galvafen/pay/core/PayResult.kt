/*
 * Holds a payment outcome and parcels its five fields in declaration order, reading them back in
 * that same order.
 */
package io.galvafen.pay.core

import android.os.Parcel
import android.os.Parcelable

data class PayResult<T : PayOrderInfo>(
        /**
         * Pay Channel
         */
        var type: String,
        /**
         * Result ErrorMessage
         */
        var message: String? = "",
        /**
         * Status Code
         */
        var code: Int = 0,
        /**
         * Pay Order Info
         */
        var result: T? = null,
        /**
         * 0: SUCCESS
         * 2: CANCEL
         * 3: FAILURE
         */
        var status: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
        dest.writeInt(code)
        dest.writeParcelable(result, flags)
        dest.writeInt(status)
    }

    companion object {
        /**
         * Android looks this field up by name when unparcelling; the creator is fixed to
         * PayOrderInfo as the payload type.
         */
        @JvmField val CREATOR = PayResultCreator<PayOrderInfo>()
    }

    class PayResultCreator<T : PayOrderInfo> : Parcelable.Creator<PayResult<T>> {
        override fun createFromParcel(source: Parcel): PayResult<T> = PayResult(
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readParcelable<T>(PayResult::class.java.classLoader),
                source.readInt()
        )

        override fun newArray(size: Int): Array<PayResult<T>?> {
            return arrayOfNulls(size)
        }
    }
}
