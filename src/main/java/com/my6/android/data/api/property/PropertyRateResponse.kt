/*
 * Carries a property's commission flag, rate detail, name and room rates as read from JSON by
 * Gson, and copies them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because the Parcel stores no
 * field names.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertyRateResponse(
    @SerializedName("commision") val commission: Boolean? = null,
    @SerializedName("propertyId") val propertyRateDetail: PropertyRateDetail,
    @SerializedName("propertyName") val propertyName: String,
    @SerializedName("roomRates") val roomRates: List<RoomRate>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Boolean is written as a presence int, followed by the value only when it is
        // present: true writes 1,1, false writes 1,0 and null writes just 0.
        if (commission != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (commission) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        propertyRateDetail.writeToParcel(parcel, 0)
        parcel.writeString(propertyName)
        // The size goes first so createFromParcel knows how many RoomRate entries to read; two
        // rates write 2 followed by both entries.
        parcel.writeInt(roomRates.size)
        roomRates.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyRateResponse> {
        override fun createFromParcel(parcel: Parcel): PropertyRateResponse {
            return PropertyRateResponse(
                commission = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                propertyRateDetail = PropertyRateDetail.CREATOR.createFromParcel(parcel),
                propertyName = parcel.readString(),
                roomRates = parcel.readInt().let { count ->
                    ArrayList<RoomRate>(count).also { list ->
                        repeat(count) {
                            list.add(RoomRate.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PropertyRateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
