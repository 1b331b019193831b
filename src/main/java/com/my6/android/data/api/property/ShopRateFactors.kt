/*
 * Describes the options of a rate-shopping request: optional discount and rate-code lists, a
 * display format, a quote currency and flags for which rate plans to include. Each field carries a
 * Gson name, and defaults apply when a caller omits them. Parcel writing and reading follow one
 * fixed field order, with booleans stored as ints.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopRateFactors(@SerializedName("discounts")
                           var discounts: List<String>? = null,
                           @SerializedName("rateCodes")
                           var rateCodes: List<String>? = null,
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
                           val showMinimumLengthOfStayNotSatisfiedRatePlans: Boolean = false) : Parcelable {
    /**
     * Must read in writeToParcel's order: two string lists, a string, an int, a string, then three
     * ints; any int other than 0 becomes true.
     */
    constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.readString(),
            0 != source.readInt(),
            source.readString(),
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null discounts or rateCodes list is written as a null marker, so
            // createStringArrayList hands back null rather than an empty list.
            writeStringList(discounts)
            writeStringList(rateCodes)
            writeString(dailyCostDisplayFormat)
            // Each flag is written as 1 or 0; for example, includePublicPrices = true writes 1,
            // and the constructor turns it back into true through 0 != readInt().
            writeInt((if (includePublicPrices) 1 else 0))
            writeString(rateQuoteCurrencyCode)
            writeInt((if (showClosedForArrivalRatePlans) 1 else 0))
            writeInt((if (showClosedRatePlans) 1 else 0))
            writeInt((if (showMinimumLengthOfStayNotSatisfiedRatePlans) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopRateFactors> = object : Parcelable.Creator<ShopRateFactors> {
            override fun createFromParcel(source: Parcel): ShopRateFactors = ShopRateFactors(source)
            override fun newArray(size: Int): Array<ShopRateFactors?> = arrayOfNulls(size)
        }
    }
}
