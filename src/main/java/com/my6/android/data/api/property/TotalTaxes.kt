/*
 * Holds a tax amount and an optional currency code. Gson fills it from JSON by the serialized
 * names, and it is passed around as a Parcelable whose read order mirrors its write order.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TotalTaxes(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currencyCode")
    val currencyCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // A null currency code is written as null and comes back as null from readString, so the
        // optional field survives the round trip.
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalTaxes> {
        override fun createFromParcel(parcel: Parcel): TotalTaxes {
            return TotalTaxes(
                parcel.readDouble(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TotalTaxes?> {
            return arrayOfNulls(size)
        }
    }
}
