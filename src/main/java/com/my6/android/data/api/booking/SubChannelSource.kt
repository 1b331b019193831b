/*
 * Wraps a single code string, defaulting to "M=", that Gson maps to "code" and that passes between
 * components as a Parcelable.
 */
package com.my6.android.data.api.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubChannelSource(
    @SerializedName("code")
    val code: String = "M="
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubChannelSource> {
        override fun createFromParcel(parcel: Parcel): SubChannelSource {
            // The !! relies on writeToParcel having written the non-null code.
            return SubChannelSource(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubChannelSource?> {
            return arrayOfNulls(size)
        }
    }
}
