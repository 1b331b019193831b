/*
 * Holds a guest's address, contact info, optional ids, name and pet-friendly flag. Gson serializes
 * it, and Parcelable is implemented by hand.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Guest(
    @SerializedName("address")
    val address: Address,
    @SerializedName("contactInfo")
    val contactInfo: ContactInfo,
    @SerializedName("guestId")
    val guestId: String?,
    @SerializedName("customerProfileGUID")
    val customerProfileGUID: String?,
    @SerializedName("name")
    val name: Name,
    @SerializedName("isPetFriendly")
    val isPetFriendly: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The address is written inline by its own writeToParcel, without a class name.
        // createFromParcel must therefore read it first through Address.CREATOR, before the other
        // fields.
        address.writeToParcel(parcel, 0)
        parcel.writeParcelable(contactInfo, flags)
        // writeString accepts null and readString gives null back, which matches the two nullable
        // ids.
        parcel.writeString(guestId)
        parcel.writeString(customerProfileGUID)
        parcel.writeParcelable(name, flags)
        // The Boolean is written as the int 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isPetFriendly) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Guest> {
        override fun createFromParcel(parcel: Parcel): Guest {
            // Reads in exactly the order writeToParcel writes, so a change to one must be mirrored
            // in the other.
            return Guest(
                Address.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<ContactInfo>(ContactInfo::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Name>(Name::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Guest?> {
            return arrayOfNulls(size)
        }
    }
}
