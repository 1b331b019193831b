/*
 * Wraps a single address line for Parcel transfer. createFromParcel reads back the one string that
 * writeToParcel wrote and asserts it is non-null to match the field's type.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val address_line_0: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address_line_0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
