/*
 * Holds a response whose JSON key shopList fills propertyListItemList; Parcelize lets it pass
 * between Android components.
 */
package com.my6.android.data.api.property

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PropertyListResponse(
    @SerializedName("shopList") val propertyListItemList: List<PropertyListItem>
) : Parcelable
