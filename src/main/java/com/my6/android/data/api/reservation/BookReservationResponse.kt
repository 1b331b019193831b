/*
 * Holds the confirmation number and reservation id returned for a booking, mapped by JSON name
 * through Gson and parcelable through @Parcelize.
 */
package com.my6.android.data.api.reservation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookReservationResponse(
        @SerializedName("confirmationNumber")
        val confirmationNumber: String,
        @SerializedName("reservationId")
        val reservationId: String) : Parcelable
