/*
 * Identifies a property by a brand code, an identifier string and an integer number, with
 * Parcelable implemented by hand.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertyId(
    @SerializedName("brandCode")
    val brandCode: String,
    @SerializedName("propertyIdentifier")
    val propertyIdentifier: String,
    @SerializedName("propertyNumber")
    val propertyNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCode)
        parcel.writeString(propertyIdentifier)
        parcel.writeInt(propertyNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyId> {
        override fun createFromParcel(parcel: Parcel): PropertyId {
            // The argument order must match writeToParcel: brandCode, propertyIdentifier, then
            // propertyNumber. Both strings have the same type, so reading them in the wrong order
            // would swap them without any error.
            return PropertyId(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PropertyId?> {
            return arrayOfNulls(size)
        }
    }
}
