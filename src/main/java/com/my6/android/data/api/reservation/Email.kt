/*
 * Wraps one optional string under the JSON key value, parcelled through @Parcelize.
 */
package com.my6.android.data.api.reservation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Email(
        @SerializedName("value")
        val value: String?) : Parcelable
