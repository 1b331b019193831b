/*
 * Describes a booking channel, defaulting to the DIGEX type and a default SubChannelSource when
 * built without arguments, and parcels it as the type string followed by the nested source. The
 * nested object is written inline, so createFromParcel must read the string first and then pass
 * the same parcel to SubChannelSource's CREATOR.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelSource(
    @SerializedName("channelType")
    val channelType: String = "DIGEX",
    @SerializedName("subChannelSource")
    val subChannelSource: SubChannelSource = SubChannelSource()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(channelType)
            subChannelSource.writeToParcel(this, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelSource> {
        override fun createFromParcel(parcel: Parcel): ChannelSource {
            return ChannelSource(
                parcel.readString()!!,
                SubChannelSource.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ChannelSource?> {
            return arrayOfNulls(size)
        }
    }


}
