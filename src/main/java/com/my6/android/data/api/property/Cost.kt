/*
 * Holds a price breakdown made of four optional parts, which Gson fills from the JSON keys named
 * in the annotations, and lets it pass between Android components as a Parcelable. The parcel
 * constructor reads back exactly the sequence that writeToParcel produces, with an int flag before
 * each part, so both must change together and keep the same order.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Cost(@SerializedName("amountAfterTax") val amountAfterTax: AmountAfterTax? = null,
                @SerializedName("amountBeforeTax") val amountBeforeTax: AmountBeforeTax? = null,
                @SerializedName("totalServiceCharges") val totalServiceCharges: TotalServiceCharges? = null,
                @SerializedName("totalTaxes") val totalTaxes: TotalTaxes? = null) : Parcelable {

    // Each nested object is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) AmountAfterTax.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) AmountBeforeTax.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) TotalServiceCharges.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) TotalTaxes.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Writes the four parts in a fixed order: after-tax, before-tax, service charges, then taxes.
     * The parcel constructor reads in this same order, so reordering either side shifts every
     * later read. For example, a Cost with only totalTaxes set writes 0, 0 and 0, then 1 followed
     * by the taxes' own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amountAfterTax != null) {
            parcel.writeInt(1)
            amountAfterTax.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (amountBeforeTax != null) {
            parcel.writeInt(1)
            amountBeforeTax.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalServiceCharges != null) {
            parcel.writeInt(1)
            totalServiceCharges.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalTaxes != null) {
            parcel.writeInt(1)
            totalTaxes.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cost> {
        override fun createFromParcel(parcel: Parcel): Cost {
            return Cost(parcel)
        }

        override fun newArray(size: Int): Array<Cost?> {
            return arrayOfNulls(size)
        }
    }
}
