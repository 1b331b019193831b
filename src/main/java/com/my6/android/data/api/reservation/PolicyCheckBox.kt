/*
 * Records an agreement date string, an IP address string and the agreed Policy. Gson serializes
 * it, and Parcelable is implemented by hand.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PolicyCheckBox(
    @SerializedName("agreementDate")
    val agreementDate: String,
    @SerializedName("ipAddress")
    val ipAddress: String,
    @SerializedName("policy")
    val policy: Policy
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here (agreementDate, ipAddress, then policy) is the order
        // createFromParcel reads back.
        parcel.writeString(agreementDate)
        parcel.writeString(ipAddress)
        parcel.writeParcelable(policy, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PolicyCheckBox> {
        override fun createFromParcel(parcel: Parcel): PolicyCheckBox {
            // Reads the two strings in write order, then the Policy with its class loader. !!
            // makes a null string or policy throw a NullPointerException, since all three
            // properties are non-null.
            return PolicyCheckBox(parcel.readString()!!, parcel.readString()!!,
                    parcel.readParcelable<Policy>(Policy::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PolicyCheckBox?> {
            return arrayOfNulls(size)
        }
    }
}
