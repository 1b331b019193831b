/*
 * Holds one code string, sent under the JSON key code, and parcels it by hand.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubBookingSource(
    @SerializedName("code")
    val code: String = "M="
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubBookingSource> {
        override fun createFromParcel(parcel: Parcel): SubBookingSource {
            // Kotlin applies the constructor's default only when a caller omits the argument. Here
            // the read string is always passed, so the default never applies on this path.
            return SubBookingSource(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubBookingSource?> {
            return arrayOfNulls(size)
        }
    }
}
