/*
 * Carries feedback text and a list of media strings for Gson under content and media_list, and
 * parcels them as one string followed by a string list.
 */
package com.bradezo.app.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("content") var content: String = "",
    @SerializedName("media_list") var mediaList: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeStringList(mediaList)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackRequest> {
        override fun createFromParcel(parcel: Parcel): FeedbackRequest {
            // createStringArrayList pairs with writeStringList above and must come after the
            // content string; a null result throws at the !!.
            return FeedbackRequest(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<FeedbackRequest?> {
            return arrayOfNulls(size)
        }
    }

}
