/*
 * Models a postal address mapped from JSON by Gson. As a Parcelable, it writes strings and the
 * line list directly and hands the nested country and state to their own writeToParcel.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my6.android.data.api.cpcode.State

data class Address(
    @SerializedName("addressLines")
    val addressLines: List<String>,
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: Country,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("state")
    val state: State
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(addressLines)
        parcel.writeString(city)
        // The nested object is written inline rather than with writeParcelable, so no class name
        // is stored and Country.CREATOR must read it at exactly this position.
        country.writeToParcel(parcel, 0)
        parcel.writeString(postalCode)
        state.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                Country.CREATOR.createFromParcel(parcel) as Country,
                parcel.readString()!!,
                State.CREATOR.createFromParcel(parcel) as State
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
