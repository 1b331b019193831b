/*
 * Identifies one property by brand code, GUID and number, read by Gson from the JSON keys given in
 * SerializedName. It is Parcelable so it can pass between Android components, written as two
 * strings and then an int that Creator reads back in that order.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncludeProperty(
        @SerializedName("brandCode") val brandCode: String,
        @SerializedName("propertyGUID") val propertyGUID: String,
        @SerializedName("propertyNumber") val propertyNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCode)
        parcel.writeString(propertyGUID)
        parcel.writeInt(propertyNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncludeProperty> {
        override fun createFromParcel(parcel: Parcel): IncludeProperty {
            // The reads keep the write order, strings before the int, because the parcel holds
            // only the bare values in sequence.
            return IncludeProperty(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<IncludeProperty?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncludeProperty> = Creator()
    }
}
