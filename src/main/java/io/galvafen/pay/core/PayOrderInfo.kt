/*
 * Base Parcelable for payment payloads; it writes only a presence marker, so unparcelling rebuilds
 * a plain PayOrderInfo without any subclass fields.
 */
package io.galvafen.pay.core

import android.os.Parcel
import android.os.Parcelable

/**
 * 执行支付后返回的数据
 */
open class PayOrderInfo : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Always writes 1, so createFromParcel returns an instance rather than null.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PayOrderInfo?> = PayOrderInfoCreator()
    }

    class PayOrderInfoCreator : Parcelable.Creator<PayOrderInfo?> {

        override fun createFromParcel(source: Parcel): PayOrderInfo? {
            // Any non-zero marker yields a fresh base instance; zero yields null.
            val needCreate = source.readInt()
            return if (needCreate != 0) {
                PayOrderInfo()
            } else null
        }

        override fun newArray(size: Int): Array<PayOrderInfo?> {
            return arrayOfNulls(size)
        }

    }

}
