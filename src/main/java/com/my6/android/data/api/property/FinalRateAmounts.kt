/*
 * Wraps a list of PriceMap entries parsed by Gson and flattens it into a Parcel as a count
 * followed by each entry's own parcel data, read back through PriceMap's CREATOR.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FinalRateAmounts(@SerializedName("priceMap") val priceMap: List<PriceMap>) : Parcelable {

    // Element count followed by the elements, without per-element null flags
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { PriceMap.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Writes the size first so the constructor knows how many entries to read. An empty list
     * writes only 0, and three entries write 3 followed by three PriceMap blocks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priceMap.size)
        for (map in priceMap) {
            map.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinalRateAmounts> {
        override fun createFromParcel(parcel: Parcel): FinalRateAmounts {
            return FinalRateAmounts(parcel)
        }

        override fun newArray(size: Int): Array<FinalRateAmounts?> {
            return arrayOfNulls(size)
        }
    }
}
