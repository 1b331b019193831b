/*
 * Holds a nullable match-logic flag and a list of room type codes, named for Gson, that travel
 * between Android components as a Parcelable. The writer and the creator must agree on one field
 * order: a presence int, the flag int only when present, then the string list.
 */
package com.my6.android.data.api.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopAvailFilters(
    @SerializedName("availCodeMatchLogic")
    val availCodeMatchLogic: Boolean? = false,
    @SerializedName("roomTypeCodes")
    val roomTypeCodes: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present value, a lone 0 marks null
        if (availCodeMatchLogic != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (availCodeMatchLogic) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(roomTypeCodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopAvailFilters> {
        override fun createFromParcel(parcel: Parcel): ShopAvailFilters {
            // The first readInt is the presence marker, and a second int is read as the flag only
            // when it is nonzero. For example, 1 then 0 gives false, and a lone 0 gives null.
            return ShopAvailFilters(if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ShopAvailFilters?> {
            return arrayOfNulls(size)
        }
    }
}
