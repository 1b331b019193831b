/*
 * Holds the adult and child counts of a stay; Gson fills them from JSON keys, and the parcel
 * stores them as two ints.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Occupancy(
        @SerializedName("numberOfAdults")
        val numberOfAdults: Int,
        @SerializedName("numberOfChildren")
        val numberOfChildren: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfAdults)
        parcel.writeInt(numberOfChildren)
    }

    companion object CREATOR : Parcelable.Creator<Occupancy> {
        override fun createFromParcel(parcel: Parcel): Occupancy {
            // Reads adults, then children, in the order writeToParcel writes them, so swapping
            // either side would swap the two counts.
            return Occupancy(parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Occupancy?> {
            return arrayOfNulls(size)
        }
    }
}
