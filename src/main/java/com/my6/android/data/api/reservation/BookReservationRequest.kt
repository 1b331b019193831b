/*
 * Carries a reservation booking as a Gson-mapped data class that can also travel in a Parcel.
 * writeToParcel emits four strings, then the property, channel, guarantee and guest objects, then
 * the comment list, then the occupancy, policy checkbox and confirmation objects. createFromParcel
 * must consume them in exactly that order, because a Parcel holds no field names and one mismatch
 * shifts every later read.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my6.android.data.api.property.Occupancy

data class BookReservationRequest(
    @SerializedName("arrivalDate")
    val arrivalDate: String,
    @SerializedName("departureDate")
    val departureDate: String,
    @SerializedName("ratePlanCode")
    val ratePlanCode: String,
    @SerializedName("roomTypeCode")
    val roomTypeCode: String,
    @SerializedName("propertyId")
    val propertyId: PropertyId,
    @SerializedName("channelSource")
    val channelSource: ChannelSource,
    @SerializedName("guarantee")
    val guarantee: Guarantee,
    @SerializedName("guest")
    val guest: Guest,
    @SerializedName("comments")
    val comments: List<String>,
    @SerializedName("occupancy")
    val occupancy: Occupancy,
    @SerializedName("policyCheckBox")
    val policyCheckBox: PolicyCheckBox,
    @SerializedName("sendConfirmation")
    val sendConfirmation: SendConfirmation
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arrivalDate)
        parcel.writeString(departureDate)
        parcel.writeString(ratePlanCode)
        parcel.writeString(roomTypeCode)
        // Nested objects are written inline with flags 0 and no class header, so each one must be
        // read back by its own CREATOR at the matching position.
        propertyId.writeToParcel(parcel, 0)
        channelSource.writeToParcel(parcel, 0)
        guarantee.writeToParcel(parcel, 0)
        guest.writeToParcel(parcel, 0)
        // writeStringList stores the size and then each string, and createStringArrayList rebuilds
        // a new list from them; an empty comment list comes back as an empty list.
        parcel.writeStringList(comments)
        occupancy.writeToParcel(parcel, 0)
        policyCheckBox.writeToParcel(parcel, 0)
        sendConfirmation.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookReservationRequest> {
        override fun createFromParcel(parcel: Parcel): BookReservationRequest {
            return BookReservationRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PropertyId.CREATOR.createFromParcel(parcel) as PropertyId,
                ChannelSource.CREATOR.createFromParcel(parcel) as ChannelSource,
                Guarantee.CREATOR.createFromParcel(parcel) as Guarantee,
                Guest.CREATOR.createFromParcel(parcel) as Guest,
                parcel.createStringArrayList()!!,
                Occupancy.CREATOR.createFromParcel(parcel) as Occupancy,
                PolicyCheckBox.CREATOR.createFromParcel(parcel) as PolicyCheckBox,
                SendConfirmation.CREATOR.createFromParcel(parcel) as SendConfirmation
            )
        }

        override fun newArray(size: Int): Array<BookReservationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
