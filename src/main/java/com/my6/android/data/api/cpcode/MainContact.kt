/*
 * Holds a contact record with audit fields, a nested Name and a priority, and makes it Parcelable
 * for passing between Android components. Its parcel layout is five strings, then the Name's own
 * fields, then the organization GUID and the priority, and Creator reads them back in that
 * sequence.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

data class MainContact(
        val createDate: String,
        val createdByUser: String,
        val guid: String,
        val lastModifiedDate: String,
        val lastModifiedUser: String,
        val name: Name,
        val organizationGuid: String,
        val priority: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(createdByUser)
        parcel.writeString(guid)
        parcel.writeString(lastModifiedDate)
        parcel.writeString(lastModifiedUser)
        // The nested name is written inline, without its class name
        name.writeToParcel(parcel, 0)
        parcel.writeString(organizationGuid)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainContact> {
        override fun createFromParcel(parcel: Parcel): MainContact {
            // Name.CREATOR reads the nested name at the point where it was written and consumes
            // exactly what Name.writeToParcel wrote, so changing Name's fields shifts every value
            // read after it unless both sides change together.
            return MainContact(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Name.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<MainContact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainContact> = Creator()
    }
}
