/*
 * Holds an after-tax amount with an optional currency code, mapped from JSON by Gson and passed
 * through an Android Parcel. The double is written before the string and read back in that order.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AmountAfterTax(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currencyCode")
    val currencyCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // writeString accepts null, so a missing currency code comes back as null.
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountAfterTax> {
        override fun createFromParcel(parcel: Parcel): AmountAfterTax {
            return AmountAfterTax(
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AmountAfterTax?> {
            return arrayOfNulls(size)
        }
    }


}
