/*
 * Carries a reservation token's expiration, value and newToken strings, with Gson filling each
 * from the JSON key named on it, and lets Android copy it between components as a Parcelable.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Token(
        @SerializedName("expiration") val expiration: String,
        @SerializedName("value") val value: String,
        @SerializedName("newToken") val newToken: String = "Y") : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Token> = Creator()

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(expiration)
        writeString(value)
        writeString(newToken)
    }

    class Creator : Parcelable.Creator<Token> {

        override fun newArray(size: Int) = arrayOfNulls<Token>(size)

        /**
         * Parcel returns values by position, so the reads must follow the order writeToParcel
         * wrote them in; newToken is passed explicitly, so its default is not used here.
         */
        override fun createFromParcel(source: Parcel): Token = Token(
                expiration = source.readString(),
                value = source.readString(),
                newToken = source.readString()
        )

    }

}
