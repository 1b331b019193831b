/*
 * Holds the rate request body, with a Gson name for each JSON field, and is Parcelable so it can
 * be passed between Android components. Nested objects are written and read through their own
 * writeToParcel and CREATOR.
 */
package com.my6.android.data.api.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingFetchRateRequest(
  @SerializedName("arrivalDate") val arrivalDate: String,
  @SerializedName("channelSource") val channelSource: ChannelSource,
  @SerializedName("numberOfNights") val numberOfNights: Int,
  @SerializedName("occupancy") val occupancy: Occupancy,
  @SerializedName("shopRateFactors") val shopRateFactors: ShopRateFactors,
  @SerializedName("ShopAvailFilters") val shopAvailFilters: ShopAvailFilters) : Parcelable {

  /**
   * A Parcel stores no field names, so this read order must match writeToParcel exactly.
   * Reordering either side misreads every field after the change.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    ChannelSource.CREATOR.createFromParcel(parcel),
    parcel.readInt(),
    Occupancy.CREATOR.createFromParcel(parcel),
    ShopRateFactors.CREATOR.createFromParcel(parcel),
    ShopAvailFilters.CREATOR.createFromParcel(parcel))

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(arrivalDate)
    channelSource.writeToParcel(parcel, 0)
    parcel.writeInt(numberOfNights)
    occupancy.writeToParcel(parcel, 0)
    shopRateFactors.writeToParcel(parcel, 0)
    shopAvailFilters.writeToParcel(parcel, 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android finds this named companion to rebuild instances, and newArray returns a null-filled
   * array of the requested size.
   */
  companion object CREATOR : Parcelable.Creator<BookingFetchRateRequest> {
    override fun createFromParcel(parcel: Parcel): BookingFetchRateRequest {
      return BookingFetchRateRequest(parcel)
    }

    override fun newArray(size: Int): Array<BookingFetchRateRequest?> {
      return arrayOfNulls(size)
    }
  }
}
