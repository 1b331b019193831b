/*
 * Holds a country code and name for a guest address, with hand-written parceling that writes and
 * reads the two strings in the same order.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Code is read before name, matching writeToParcel; either string read back as null
            // throws here.
            return Country(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
