/*
 * Holds a rate amount with an optional currency code, which Gson deserializes from the annotated
 * keys, and passes it between Android components as a Parcelable.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FromRate(@SerializedName("amount") val amount: Double,
                    @SerializedName("currencyCode") val currencyCode: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()) {
    }

    /**
     * The field order here, double then string, must match the parcel constructor's reads, or each
     * field would be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FromRate> {
        override fun createFromParcel(parcel: Parcel): FromRate {
            return FromRate(parcel)
        }

        override fun newArray(size: Int): Array<FromRate?> {
            return arrayOfNulls(size)
        }
    }
}
