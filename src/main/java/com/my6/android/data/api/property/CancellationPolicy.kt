/*
 * Holds a cancellation policy's code and description, mapped from JSON by Gson, and moves it
 * through an Android Parcel as two strings. The CREATOR reads them in write order and asserts each
 * is non-null, matching the non-null constructor parameters.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancellationPolicy(
    @SerializedName("policyCode")
    val policyCode: String,
    @SerializedName("policyDescription")
    val policyDescription: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyCode)
        parcel.writeString(policyDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationPolicy> {
        override fun createFromParcel(parcel: Parcel): CancellationPolicy {
            return CancellationPolicy(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancellationPolicy?> {
            return arrayOfNulls(size)
        }
    }

}
