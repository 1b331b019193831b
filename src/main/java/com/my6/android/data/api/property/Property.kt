/*
 * Wraps a single property GUID string; Gson maps it from the propertyGUID key, and the parcel
 * holds it as that one string.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Property(
        @SerializedName("propertyGUID")
        val propertyGUID: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyGUID)
    }

    companion object CREATOR : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property {
            // The parcel holds only the GUID, so one readString rebuilds the whole object.
            return Property(parcel.readString())
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }
}
