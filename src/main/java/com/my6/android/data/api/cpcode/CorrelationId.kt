/*
 * Pairs an id with its source system and parcels both as two strings, which are read back in the
 * same order they are written.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

data class CorrelationId(val id: String, val systemSource: String) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order must match the constructor's reads: id first, then systemSource.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(systemSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrelationId> {
        override fun createFromParcel(parcel: Parcel): CorrelationId {
            return CorrelationId(parcel)
        }

        override fun newArray(size: Int): Array<CorrelationId?> {
            return arrayOfNulls(size)
        }
    }
}
