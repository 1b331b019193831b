/*
 * Carries rate-shop options: an optional corporate account, a discount list, and display, currency
 * and rate-plan visibility settings that default to "AVERAGE", "USD" and false. The Parcelable
 * pair writes and reads the eight fields in one fixed order, with booleans stored as 1 or 0 ints.
 * Reordering either side shifts every later field.
 */
package com.my6.android.data.api.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopRateFactors(
    @SerializedName("corporateAccountNumber")
    val corporateAccountNumber: String? = null,
    @SerializedName("discounts")
    var discounts: MutableList<String>? = null,
    @SerializedName("dailyCostDisplayFormat")
    val dailyCostDisplayFormat: String = "AVERAGE",
    @SerializedName("includePublicPrices")
    val includePublicPrices: Boolean = false,
    @SerializedName("rateQuoteCurrencyCode")
    val rateQuoteCurrencyCode: String = "USD",
    @SerializedName("showClosedForArrivalRatePlans")
    val showClosedForArrivalRatePlans: Boolean = false,
    @SerializedName("showClosedRatePlans")
    val showClosedRatePlans: Boolean = false,
    @SerializedName("showMinimumLengthOfStayNotSatisfiedRatePlans")
    val showMinimumLengthOfStayNotSatisfiedRatePlans: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corporateAccountNumber)
        parcel.writeStringList(discounts)
        parcel.writeString(dailyCostDisplayFormat)
        // The boolean is stored as an int, and the creator turns any nonzero value back into true.
        parcel.writeInt(if (includePublicPrices) 1 else 0)
        parcel.writeString(rateQuoteCurrencyCode)
        parcel.writeInt(if (showClosedForArrivalRatePlans) 1 else 0)
        parcel.writeInt(if (showClosedRatePlans) 1 else 0)
        parcel.writeInt(if (showMinimumLengthOfStayNotSatisfiedRatePlans) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopRateFactors> {
        override fun createFromParcel(parcel: Parcel): ShopRateFactors {
            // The arguments are positional and follow the constructor order. The two !! calls hold
            // because those non-null strings were written with writeString.
            return ShopRateFactors(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShopRateFactors?> {
            return arrayOfNulls(size)
        }
    }
}
