/*
 * Pairs an occupancy level with its Price; Gson maps both, and the parcel holds the level as an
 * int followed by the Price's own fields inline.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceMap(
        @SerializedName("occupancyLevel")
        val occupancyLevel: Int,
        @SerializedName("price")
        val price: Price
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(occupancyLevel)
        price.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<PriceMap> {
        override fun createFromParcel(parcel: Parcel): PriceMap {
            // Reads the level first, then Price.CREATOR reads the double and string that follow at
            // the same parcel position.
            return PriceMap(parcel.readInt(),
                    Price.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PriceMap?> {
            return arrayOfNulls(size)
        }
    }
}
