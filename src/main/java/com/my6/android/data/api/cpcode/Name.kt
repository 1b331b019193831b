/*
 * Holds a person's name in six string parts and makes it Parcelable, either on its own or written
 * inline inside MainContact's parcel.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

data class Name(
        val firstName: String,
        val lastName: String,
        val middleName: String,
        val preferredName: String,
        val prefix: String,
        val suffix: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(preferredName)
        parcel.writeString(prefix)
        parcel.writeString(suffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            // The order must match writeToParcel exactly: first, last, middle, preferred, prefix,
            // suffix; since all six are strings, a mismatch would not fail but would put values in
            // the wrong fields.
            return Name(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Name> = Creator()
    }
}
