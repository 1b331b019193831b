/*
 * Identifies a property by brand code, GUID, identifier string and number; Gson maps them, and the
 * parcel holds three strings and then an int, which PropertyListItem writes and reads inline
 * inside its own parcel.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyId(
        @SerializedName("brandCode")
        val brandCode: String,
        @SerializedName("propertyGUID")
        val propertyGUID: String,
        @SerializedName("propertyIdentifier")
        val propertyIdentifier: String,
        @SerializedName("propertyNumber")
        val propertyNumber: Int
) : Parcelable {
    override fun describeContents() = 0

    /**
     * This sequence is the parcel layout, and createFromParcel reads it back in the same order;
     * changing the order on one side only would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCode)
        parcel.writeString(propertyGUID)
        parcel.writeString(propertyIdentifier)
        parcel.writeInt(propertyNumber)
    }

    companion object CREATOR : Parcelable.Creator<PropertyId> {
        override fun createFromParcel(parcel: Parcel): PropertyId {
            return PropertyId(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PropertyId?> {
            return arrayOfNulls(size)
        }
    }
}
