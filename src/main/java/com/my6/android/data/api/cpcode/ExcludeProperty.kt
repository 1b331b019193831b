/*
 * Names one property by brand code, GUID and number, which Gson fills from the JSON keys in
 * SerializedName. It is Parcelable so it can pass between Android components, and it writes two
 * strings and then an int that Creator reads back in turn.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExcludeProperty(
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

    class Creator : Parcelable.Creator<ExcludeProperty> {
        override fun createFromParcel(parcel: Parcel): ExcludeProperty {
            // Reading must follow the write order, with the strings before the int, because a
            // Parcel stores no field names.
            return ExcludeProperty(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExcludeProperty?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExcludeProperty> = Creator()
    }
}
