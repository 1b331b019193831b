/*
 * Holds one rate's cost, daily cost, display format, code, per-date details and id, and copies
 * them to and from a Parcel. Cost, DailyCost and RateDetail are written inline by their own
 * writeToParcel and rebuilt by their CREATOR objects, so createFromParcel has to read fields in
 * exactly the order they were written.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("cost") val cost: Cost,
    @SerializedName("dailyCost") val dailyCost: DailyCost,
    @SerializedName("dailyCostFormat") val dailyCostFormat: String,
    @SerializedName("rateCode") var rateCode: String,
    @SerializedName("rateDetails") val rateDetails: List<RateDetail>,
    @SerializedName("rateId") val rateId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cost.writeToParcel(parcel, 0)
        dailyCost.writeToParcel(parcel, 0)
        parcel.writeString(dailyCostFormat)
        parcel.writeString(rateCode)
        // The detail entries start with their count, so the reader stops after the last entry and
        // then reads rateId, which comes last.
        parcel.writeInt(rateDetails.size)
        rateDetails.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(rateId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel): Rate {
            // The arguments are positional, so their order must match both the constructor and the
            // write order.
            return Rate(
                Cost.CREATOR.createFromParcel(parcel),
                DailyCost.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { count ->
                    ArrayList<RateDetail>(count).also { list ->
                        repeat(count) {
                            list.add(RateDetail.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Rate?> {
            return arrayOfNulls(size)
        }
    }
}
