/*
 * Holds one room type's code, description, id, extra details and an optional image, and passes it
 * between Android components as a Parcelable whose read order mirrors its write order.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

data class RoomType(
        val additional_details: String,
        val room_type_code: String,
        val room_type_description: String,
        val room_type_id: String,
        var roomImg: String? = null) : Parcelable {
    /**
     * Reads the five strings in exactly the order writeToParcel writes them; reordering either
     * side would shift each value into its neighbour's field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(additional_details)
            writeString(room_type_code)
            writeString(room_type_description)
            writeString(room_type_id)
            writeString(roomImg)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomType> = object : Parcelable.Creator<RoomType> {
            override fun createFromParcel(source: Parcel): RoomType = RoomType(source)
            override fun newArray(size: Int): Array<RoomType?> = arrayOfNulls(size)
        }
    }
}
