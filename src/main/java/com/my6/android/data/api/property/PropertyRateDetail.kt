/*
 * Holds one property's rate identifiers, read by Gson through the SerializedName keys, and
 * implements Parcelable by hand, so writeToParcel and CREATOR must agree on field order.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertyRateDetail(
    @SerializedName("brandCode") val brandCode: String,
    @SerializedName("propertyGUID") val propertyGUID: String,
    @SerializedName("propertyIdentifier") val propertyIdentifier: String,
    @SerializedName("propertyNumber") val propertyNumber: Int
) : Parcelable {

    /**
     * Writes three strings then an int; createFromParcel reads them back in this same order, so
     * reordering either side shifts every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCode)
        parcel.writeString(propertyGUID)
        parcel.writeString(propertyIdentifier)
        parcel.writeInt(propertyNumber)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyRateDetail> {
        override fun createFromParcel(parcel: Parcel): PropertyRateDetail {
            // readString returns a nullable value, so each !! throws NullPointerException if a
            // null string was read.
            return PropertyRateDetail(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PropertyRateDetail?> {
            return arrayOfNulls(size)
        }
    }
}
