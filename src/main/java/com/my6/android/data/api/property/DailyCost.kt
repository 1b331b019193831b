/*
 * Carries one day's price amount with its currency code, which Gson parses from the annotated
 * keys, and passes it between Android components as a Parcelable.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DailyCost(@SerializedName("amount") val amount: Double,
                     @SerializedName("currencyCode") val currencyCode: String) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()) {
    }

    /**
     * Writes the double first and the string second, which is the order the parcel constructor
     * reads them in. Neither field is preceded by a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyCost> {
        override fun createFromParcel(parcel: Parcel): DailyCost {
            return DailyCost(parcel)
        }

        override fun newArray(size: Int): Array<DailyCost?> {
            return arrayOfNulls(size)
        }
    }
}
