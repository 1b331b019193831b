/*
 * Holds a money amount with its currency code; Gson maps both from JSON, and the parcel stores a
 * double followed by a string.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("currencyCode")
        val currencyCode: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currencyCode)
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Reads the double before the string, as writeToParcel writes them; PriceMap relies on
            // this layout when it embeds a Price inline.
            return Price(parcel.readDouble(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
