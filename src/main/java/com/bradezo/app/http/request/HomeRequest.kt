/*
 * A Parcelable with no fields whose parcel form is a single int marker.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable

class HomeRequest: Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeRequest?> {
        override fun createFromParcel(parcel: Parcel): HomeRequest? {
            // Any nonzero marker gives a new instance and 0 gives null; writeToParcel always
            // writes 1.
            return if (parcel.readInt() == 0) {
                null
            } else {
                HomeRequest()
            }
        }

        override fun newArray(size: Int): Array<HomeRequest?> {
            return arrayOfNulls(size)
        }
    }

}
