/*
 * Groups an optional Deposit, a due-date string and a code, all nullable and filled by Gson.
 * Parcelling writes an int flag before the deposit and then the two strings, and the parcel
 * constructor reads them back in that order.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Guarantee(@SerializedName("deposit") val deposit: Deposit? = null,
                     @SerializedName("depositDueDate") val depositDueDate: String? = null,
                     @SerializedName("guaranteeCode") val guaranteeCode: String? = null) : Parcelable {

    // The deposit is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) Deposit.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString())

    /**
     * Only the nested deposit gets a flag, because writeString handles null strings itself. With
     * no deposit, the parcel holds 0, then depositDueDate, then guaranteeCode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deposit != null) {
            parcel.writeInt(1)
            deposit.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(depositDueDate)
        parcel.writeString(guaranteeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Guarantee> {
        override fun createFromParcel(parcel: Parcel): Guarantee {
            return Guarantee(parcel)
        }

        override fun newArray(size: Int): Array<Guarantee?> {
            return arrayOfNulls(size)
        }
    }
}
