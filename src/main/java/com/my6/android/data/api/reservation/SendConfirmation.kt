/*
 * Carries a language code under the JSON key languageCode and parcels it as a single string.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendConfirmation(
    @SerializedName("languageCode")
    val languageCode: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendConfirmation> {
        override fun createFromParcel(parcel: Parcel): SendConfirmation {
            // !! turns a null read into a NullPointerException, since languageCode is non-null.
            return SendConfirmation(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SendConfirmation?> {
            return arrayOfNulls(size)
        }
    }
}
