/*
 * Pairs a policy code with its description text, which Gson parses, and is made Parcelable by
 * writing and reading the two strings in turn.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GuaranteePolicy(@SerializedName("policyCode") val policyCode: String,
                           @SerializedName("policyDescription") val policyDescription: String) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The code is written before the description, and the parcel constructor reads them in that
     * order, so swapping either side would swap the two values after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyCode)
        parcel.writeString(policyDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuaranteePolicy> {
        override fun createFromParcel(parcel: Parcel): GuaranteePolicy {
            return GuaranteePolicy(parcel)
        }

        override fun newArray(size: Int): Array<GuaranteePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
