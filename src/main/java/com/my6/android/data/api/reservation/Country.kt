package com.my6.android.data.api.reservation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The booking helper sets the code to "NA" when the user has none, but the name is required.
 */
@Parcelize
data class Country(
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String) : Parcelable
