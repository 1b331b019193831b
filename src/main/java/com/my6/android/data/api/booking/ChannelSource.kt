/*
 * Names the request's channel as a type code plus a nested sub-channel, and can be parceled using
 * the same write and read order as the other request parts.
 */
package com.my6.android.data.api.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChannelSource(
  @SerializedName("channelType") val channelType: String,
  @SerializedName("subChannelSource") val subChannelSource: SubChannelSource) : Parcelable {

  /**
   * The no-argument form defaults the type to "DIGEX" and uses SubChannelSource's own defaults.
   */
  constructor() : this("DIGEX", SubChannelSource())

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    SubChannelSource.CREATOR.createFromParcel(parcel)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(channelType)
    // The sub-channel is written after the type string, which matches the read order in the parcel
    // constructor.
    subChannelSource.writeToParcel(parcel, 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChannelSource> {
    override fun createFromParcel(parcel: Parcel): ChannelSource {
      return ChannelSource(parcel)
    }

    override fun newArray(size: Int): Array<ChannelSource?> {
      return arrayOfNulls(size)
    }
  }
}
