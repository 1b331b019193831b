/*
 * Groups the guest's email and telephone lists for a reservation, mapped through Gson and
 * parcelable through @Parcelize.
 */
package com.my6.android.data.api.reservation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactInfo(
        @SerializedName("email")
        val email: List<Email>,
        @SerializedName("telephone")
        val telephone: List<Telephone>) : Parcelable
