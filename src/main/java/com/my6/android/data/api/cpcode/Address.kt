/*
 * Holds a postal address and lets Android pass it between components by writing its fields to a
 * Parcel and reading them back. The nested country and state write themselves into the same Parcel
 * and are rebuilt by their own CREATORs.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

data class Address(
  val addressLines: List<String>,
  val city: String,
  val country: Country,
  val postalCode: String,
  val state: State
) : Parcelable {
  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<Address> {
      override fun createFromParcel(source: Parcel): Address {
        // Reads in exactly the order writeToParcel writes: lines, city, country, postal code,
        // state.
        return Address(
            source.createStringArrayList(),
            source.readString(),
            Country.CREATOR.createFromParcel(source),
            source.readString(),
            State.CREATOR.createFromParcel(source)
        )
      }

      override fun newArray(size: Int): Array<Address?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeStringList(addressLines)
    writeString(city)
    country.writeToParcel(this, 0)
    writeString(postalCode)
    state.writeToParcel(this, 0)
  }
}
