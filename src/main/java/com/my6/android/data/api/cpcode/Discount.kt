/*
 * Describes a discount that Gson fills from the JSON keys named by SerializedName, and makes it
 * Parcelable for passing between Android components. writeToParcel and Creator share one fixed
 * field order, with the percent as a double and both dates kept as unparsed strings.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Discount(
        @SerializedName("discountCode") val discountCode: String,
        @SerializedName("discountPercent") val discountPercent: Double,
        @SerializedName("endDate") val endDate: String,
        @SerializedName("startDate") val startDate: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountCode)
        parcel.writeDouble(discountPercent)
        parcel.writeString(endDate)
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            // The order must mirror writeToParcel: code, percent, end date, start date; calling
            // readDouble where a string was written would misread the rest of the parcel.
            return Discount(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
