/*
 * Wraps a single code value, with a fixed default when none is given, for Gson under "code" and
 * for Parcelable transfer.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubChannelSource(@SerializedName("code")
                            val code: String = "M=") : Parcelable {
    /**
     * Restores the one string that writeToParcel writes; the default only applies to direct
     * construction, never to parcel reads.
     */
    constructor(source: Parcel) : this(
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubChannelSource> = object : Parcelable.Creator<SubChannelSource> {
            override fun createFromParcel(source: Parcel): SubChannelSource = SubChannelSource(source)
            override fun newArray(size: Int): Array<SubChannelSource?> = arrayOfNulls(size)
        }
    }
}
