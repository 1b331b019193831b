/*
 * Carries the guest counts for a request. Children default to 0, so Occupancy(guestCount) counts
 * every guest as an adult, and it is parceled as two ints with adults first.
 */
package com.my6.android.data.api.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Occupancy(
  @SerializedName("numberOfAdults") val numberOfAdults: Int,
  @SerializedName("numberOfChildren") val numberOfChildren: Int = 0) : Parcelable {

  /**
   * Reads adults and then children, mirroring writeToParcel.
   */
  constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(numberOfAdults)
    parcel.writeInt(numberOfChildren)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Occupancy> {
    override fun createFromParcel(parcel: Parcel): Occupancy {
      return Occupancy(parcel)
    }

    override fun newArray(size: Int): Array<Occupancy?> {
      return arrayOfNulls(size)
    }
  }
}
