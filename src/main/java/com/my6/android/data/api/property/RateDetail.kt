/*
 * Pairs an effective date string with its final amounts and copies both through a Parcel, writing
 * the date first and then FinalRateAmounts inline.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RateDetail(
    @SerializedName("effectiveDate") val effectiveDate: String,
    @SerializedName("finalRateAmounts") val finalRateAmounts: FinalRateAmounts
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effectiveDate)
        finalRateAmounts.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateDetail> {
        override fun createFromParcel(parcel: Parcel): RateDetail {
            // The date is read before the amounts to match writeToParcel; Rate calls this creator
            // to rebuild each entry in its detail list.
            return RateDetail(
                parcel.readString(),
                FinalRateAmounts.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RateDetail?> {
            return arrayOfNulls(size)
        }
    }
}
