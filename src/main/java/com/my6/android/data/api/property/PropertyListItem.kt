/*
 * Describes one property in a list result: its PropertyId, name and rooms available, plus an
 * optional from-rate, strike-through rate, rate plan code and unavailable reason, all mapped by
 * Gson. The parcel holds the nested objects inline, so createFromParcel must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyListItem(
        @SerializedName("fromRate")
        val fromRate: FromRate? = null,
        @SerializedName("propertyId")
        val propertyId: PropertyId,
        @SerializedName("propertyName")
        val propertyName: String,
        @SerializedName("ratePlanCode")
        val ratePlanCode: String? = null,
        @SerializedName("roomsAvailable")
        val roomsAvailable: Int,
        @SerializedName("strikeThroughRate")
        val strikeThroughRate: StrikeThroughRate? = null,
        @SerializedName("unavailableReason")
        val unavailableReason: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable nested object is preceded by an int marker: 1 followed by its fields when
        // present, or 0 with nothing after it when absent.
        if (fromRate != null) {
            parcel.writeInt(1)
            fromRate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        propertyId.writeToParcel(parcel, 0)
        parcel.writeString(propertyName)
        // Nullable strings need no marker here because Parcel.writeString accepts null.
        parcel.writeString(ratePlanCode)
        parcel.writeInt(roomsAvailable)
        if (strikeThroughRate != null) {
            parcel.writeInt(1)
            strikeThroughRate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unavailableReason)
    }

    companion object CREATOR : Parcelable.Creator<PropertyListItem> {
        override fun createFromParcel(parcel: Parcel): PropertyListItem {
            // A nonzero marker means FromRate fields follow; zero gives null without reading
            // anything further.
            val fromRate = if (parcel.readInt() != 0) {
                FromRate.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return PropertyListItem(fromRate,
                    PropertyId.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        StrikeThroughRate.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PropertyListItem?> {
            return arrayOfNulls(size)
        }
    }
}
