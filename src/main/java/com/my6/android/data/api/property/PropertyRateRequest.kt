/*
 * Holds the body of a rate request for one stay: the list request's fields without propertyList.
 * Gson uses the SerializedName keys, and Parcelize supplies Parcelable.
 */
package com.my6.android.data.api.property

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PropertyRateRequest(
    @SerializedName("arrivalDate") val arrivalDate: String,
    @SerializedName("channelSource") val channelSource: ChannelSource,
    @SerializedName("numberOfNights") val numberOfNights: Int,
    @SerializedName("occupancy") val occupancy: Occupancy,
    @SerializedName("shopRateFactors") val shopRateFactors: ShopRateFactors
) : Parcelable
