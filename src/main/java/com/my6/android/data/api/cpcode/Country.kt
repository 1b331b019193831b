/*
 * Holds a country's code and name and lets Android pass it between components by writing both
 * strings to a Parcel and rebuilding them through CREATOR.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

data class Country(
        val code: String,
        val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Reads in the same order writeToParcel wrote, code then name; changing one side alone
            // swaps the two fields.
            return Country(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
