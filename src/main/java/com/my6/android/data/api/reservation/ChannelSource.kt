package com.my6.android.data.api.reservation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChannelSource(
        @SerializedName("channelType")
        val channelType: String,
        @SerializedName("subBookingSource")
        val subBookingSource: SubBookingSource) : Parcelable {

    /**
     * The no-argument form defaults the channel to "DIGEX" with a default sub-booking source.
     */
    constructor() : this("DIGEX", SubBookingSource())
}
