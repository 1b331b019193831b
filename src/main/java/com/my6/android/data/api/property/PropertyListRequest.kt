/*
 * Holds the fields of a property list request. Gson writes each field under the JSON key named in
 * its SerializedName, and Parcelize generates the Parcelable code so the request can travel in an
 * Intent or Bundle.
 */
package com.my6.android.data.api.property

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PropertyListRequest(
    @SerializedName("arrivalDate") val arrivalDate: String,
    @SerializedName("channelSource") val channelSource: ChannelSource,
    @SerializedName("numberOfNights") val numberOfNights: Int = 0,
    @SerializedName("occupancy") val occupancy: Occupancy,
    @SerializedName("propertyList") val propertyList: List<Property>,
    @SerializedName("shopRateFactors") val shopRateFactors: ShopRateFactors
) : Parcelable
