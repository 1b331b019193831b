/*
 * Carries a total service-charge amount with an optional currency code, named for Gson as "amount"
 * and "currencyCode" and moved between components as a Parcelable.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TotalServiceCharges(@SerializedName("amount")
                               val amount: Double,
                               @SerializedName("currencyCode")
                               val currencyCode: String? = null) : Parcelable {
    /**
     * Reads amount as a double, then currencyCode, in the same order writeToParcel writes them; a
     * null currency code survives the round trip as null.
     */
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(amount)
            writeString(currencyCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalServiceCharges> = object : Parcelable.Creator<TotalServiceCharges> {
            override fun createFromParcel(source: Parcel): TotalServiceCharges = TotalServiceCharges(source)
            override fun newArray(size: Int): Array<TotalServiceCharges?> = arrayOfNulls(size)
        }
    }
}
