/*
 * Holds a monetary amount with an optional currency code, named for Gson as "amount" and
 * "currencyCode", and passed between components as a Parcelable.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StrikeThroughRate(@SerializedName("amount")
                             val amount: Double,
                             @SerializedName("currencyCode")
                             val currencyCode: String? = null) : Parcelable {
    /**
     * Reads the double first and then the string, mirroring writeToParcel; swapping either side
     * would misread the parcel's bytes.
     */
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(amount)
            // A null currencyCode is written as null and comes back as null on read.
            writeString(currencyCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrikeThroughRate> = object : Parcelable.Creator<StrikeThroughRate> {
            override fun createFromParcel(source: Parcel): StrikeThroughRate = StrikeThroughRate(source)
            override fun newArray(size: Int): Array<StrikeThroughRate?> = arrayOfNulls(size)
        }
    }
}
