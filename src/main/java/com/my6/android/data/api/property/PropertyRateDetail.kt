package com.my6.android.data.api.property

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PropertyRateDetail(
    @SerializedName("brandCode") val brandCode: String,
    @SerializedName("propertyGUID") val propertyGUID: String,
    @SerializedName("propertyIdentifier") val propertyIdentifier: String,
    @SerializedName("propertyNumber") val propertyNumber: Int
) : Parcelable
