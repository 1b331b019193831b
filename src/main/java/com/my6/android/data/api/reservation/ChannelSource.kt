/*
 * Carries a booking's channel type and nested sub-booking source, with hand-written parceling that
 * writes the nested object inline into the same parcel.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelSource(
        @SerializedName("channelType")
        val channelType: String,
        @SerializedName("subBookingSource")
        val subBookingSource: SubBookingSource) : Parcelable {

    /**
     * The no-argument constructor defaults the channel type to "DIGEX" with a default
     * SubBookingSource.
     */
    constructor() : this("DIGEX", SubBookingSource())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelType)
        subBookingSource.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelSource> {
        override fun createFromParcel(parcel: Parcel): ChannelSource {
            // Reads in the same order writeToParcel writes: the string first, then the nested
            // fields; the !! throws if the string was written as null.
            return ChannelSource(parcel.readString()!!, SubBookingSource.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ChannelSource?> {
            return arrayOfNulls(size)
        }
    }
}
