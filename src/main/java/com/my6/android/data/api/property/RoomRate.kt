/*
 * RoomRate carries one bookable rate for a room type, filled from JSON through Gson's
 * SerializedName keys, and can be passed between Android components as a Parcelable. writeToParcel
 * flattens every field into a Parcel in one fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order. Booleans travel as 1 or 0 ints. Lists go as a count followed by
 * their items, and optional objects go behind a 1 or 0 presence flag. A rack rate is itself a
 * RoomRate, so it is written and read recursively.
 */
package com.my6.android.data.api.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Fields with SerializedName map to the JSON keys named. The trailing vars have no key annotation
 * and stay mutable. strikeThroughPrice has no default, so every constructor call must pass it.
 */
data class RoomRate(
        @SerializedName("availableRoomCount")
        val availableRoomCount: Int,
        @SerializedName("canSell")
        val canSell: Boolean,
        @SerializedName("cancellationPolicy")
        val cancellationPolicy: List<CancellationPolicy>,
        @SerializedName("closed")
        val closed: Boolean,
        @SerializedName("closedToArrival")
        val closedToArrival: Boolean,
        @SerializedName("displayOrder")
        val displayOrder: Int,
        @SerializedName("exceededMaxOccupancy")
        val exceededMaxOccupancy: Boolean,
        @SerializedName("exceededMaximumLengthOfStay")
        val exceededMaximumLengthOfStay: Boolean,
        @SerializedName("exceededMinimumLengthOfStay")
        val exceededMinimumLengthOfStay: Boolean,
        @SerializedName("guarantee")
        val guarantee: Guarantee? = null,
        @SerializedName("guaranteePolicy")
        val guaranteePolicy: List<GuaranteePolicy>,
        @SerializedName("nextAvailableDate")
        val nextAvailableDate: String? = null,
        @SerializedName("rate")
        val rate: Rate,
        @SerializedName("roomTypeCode")
        val roomTypeCode: String,
        @SerializedName("roomTypeId")
        val roomTypeId: String,
        var roomType: RoomType? = null,
        var isStrikeThroughRate: Boolean = false,
        var strikeThroughPrice: Double,
        var rackRoomRate: RoomRate? = null,
        var cancelTime: String? = null,
        var merchantId: String? = null,
        var propertyId: String? = null
) : Parcelable {

    // Returning 0 declares that no special contents such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here is matched by a read at the same position in createFromParcel. Adding,
    // removing or reordering a field on one side only shifts every later read onto the wrong
    // bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(availableRoomCount)
        dest.writeInt(if (canSell) 1 else 0)
        // The count lets the reader know how many items follow. For two policies the parcel holds
        // 2, then the two policy records.
        dest.writeInt(cancellationPolicy.size)
        for (i in cancellationPolicy.indices) {
            cancellationPolicy[i].writeToParcel(dest, 0)
        }
        dest.writeInt(if (closed) 1 else 0)
        dest.writeInt(if (closedToArrival) 1 else 0)
        dest.writeInt(displayOrder)
        dest.writeInt(if (exceededMaxOccupancy) 1 else 0)
        dest.writeInt(if (exceededMaximumLengthOfStay) 1 else 0)
        dest.writeInt(if (exceededMinimumLengthOfStay) 1 else 0)
        // A flag of 1 means a Guarantee record follows, and 0 means nothing follows; the reader
        // checks the same flag before reading.
        if (guarantee != null) {
            dest.writeInt(1)
            guarantee.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(guaranteePolicy.size)
        for (i in guaranteePolicy.indices) {
            guaranteePolicy[i].writeToParcel(dest, 0)
        }
        dest.writeString(nextAvailableDate)
        // rate is non-null, so it is written with no flag, and the reader calls Rate.CREATOR
        // unconditionally.
        rate.writeToParcel(dest, 0)
        dest.writeString(roomTypeCode)
        dest.writeString(roomTypeId)
        if (roomType != null) {
            dest.writeInt(1)
            roomType!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isStrikeThroughRate) 1 else 0)
        dest.writeDouble(strikeThroughPrice)
        // The flag is written before the nested RoomRate. That nested rate writes its own
        // rack-rate flag, so the chain ends at the first rate whose rackRoomRate is null.
        dest.writeInt(if (rackRoomRate != null) 1 else 0)
        if (rackRoomRate != null) {
            rackRoomRate!!.writeToParcel(dest, 0)
        }

        // These three strings are the last fields written. writeString also accepts null values,
        // which the reader gets back as null.
        dest.writeString(cancelTime)
        dest.writeString(merchantId)
        dest.writeString(propertyId)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<RoomRate> = object : Parcelable.Creator<RoomRate> {
            override fun createFromParcel(input: Parcel): RoomRate {
                val availableRoomCount = input.readInt()
                val canSell = input.readInt() != 0
                // A length of 0 makes the range 0..-1 empty, so the list stays empty and no
                // records are read.
                val cancellationPolicyLength = input.readInt()
                val cancellationPolicy = ArrayList<CancellationPolicy>(cancellationPolicyLength)
                for (i in 0..cancellationPolicyLength - 1) {
                    cancellationPolicy.add(CancellationPolicy.CREATOR.createFromParcel(input))
                }
                val closed = input.readInt() != 0
                val closedToArrival = input.readInt() != 0
                val displayOrder = input.readInt()
                val exceededMaxOccupancy = input.readInt() != 0
                val exceededMaximumLengthOfStay = input.readInt() != 0
                val exceededMinimumLengthOfStay = input.readInt() != 0
                // The presence flag is consumed first, and Guarantee is read only when the flag is
                // non-zero.
                val guarantee: Guarantee? = if (input.readInt() != 0) Guarantee.CREATOR.createFromParcel(input) else null
                val guaranteePolicyLength = input.readInt()
                val guaranteePolicy = ArrayList<GuaranteePolicy>(guaranteePolicyLength)
                for (i in 0..guaranteePolicyLength - 1) {
                    guaranteePolicy.add(GuaranteePolicy.CREATOR.createFromParcel(input))
                }
                val nextAvailableDate = input.readString()
                val rate = Rate.CREATOR.createFromParcel(input)
                val roomTypeCode = input.readString()
                val roomTypeId = input.readString()
                val roomType: RoomType? = if (input.readInt() != 0) RoomType.CREATOR.createFromParcel(input) else null
                val isStrikeThroughRate = input.readInt() != 0
                val strikeThroughPrice = input.readDouble()
                // A non-zero flag recurses into this same CREATOR to rebuild the nested rack rate.
                val rackRoomRate: RoomRate? = if (input.readInt() != 0) RoomRate.CREATOR.createFromParcel(input) else null
                val cancelTime = input.readString() ?: null

                // Kotlin evaluates named arguments in the order they are written. The two
                // readString calls for merchantId and propertyId therefore run after cancelTime,
                // matching the write order.
                return RoomRate(
                        availableRoomCount = availableRoomCount,
                        canSell = canSell,
                        cancellationPolicy = cancellationPolicy,
                        closed = closed,
                        closedToArrival = closedToArrival,
                        displayOrder = displayOrder,
                        exceededMaxOccupancy = exceededMaxOccupancy,
                        exceededMaximumLengthOfStay = exceededMaximumLengthOfStay,
                        exceededMinimumLengthOfStay = exceededMinimumLengthOfStay,
                        guarantee = guarantee,
                        guaranteePolicy = guaranteePolicy,
                        nextAvailableDate = nextAvailableDate,
                        rate = rate,
                        roomTypeCode = roomTypeCode,
                        roomTypeId = roomTypeId,
                        roomType = roomType,
                        isStrikeThroughRate = isStrikeThroughRate,
                        strikeThroughPrice = strikeThroughPrice,
                        rackRoomRate = rackRoomRate,
                        cancelTime = cancelTime,
                        merchantId = input.readString(),
                        propertyId = input.readString()
                )
            }

            // Gives Parcelable containers a null-filled array of the requested size for RoomRate
            // instances.
            override fun newArray(size: Int): Array<RoomRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
