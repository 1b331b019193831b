/*
 * Holds a property portfolio whose fields Gson maps from JSON, and flattens it to an Android
 * Parcel and back. writeToParcel writes each list as a size followed by its elements, then the
 * scope. The CREATOR reads the same fields in the same order, so both sides must change together.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertyPortfolio(
    @SerializedName("excludePropertyList")
    val excludePropertyList: List<ExcludeProperty>,
    @SerializedName("includePropertyList")
    val includePropertyList: List<IncludeProperty>,
    @SerializedName("scope")
    val scope: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(excludePropertyList.size)
            excludePropertyList.forEach { it.writeToParcel(this, 0) }
            writeInt(includePropertyList.size)
            includePropertyList.forEach { it.writeToParcel(this, 0) }
            writeString(scope)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyPortfolio> {
        override fun createFromParcel(parcel: Parcel): PropertyPortfolio {
            return PropertyPortfolio(
                mutableListOf<ExcludeProperty>().apply {
                    // The size read here sets how many elements follow. For a size of 2, two
                    // exclude records are consumed before the include list's size is read.
                    repeat(parcel.readInt()) {
                        add(ExcludeProperty.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<IncludeProperty>().apply {
                    repeat(parcel.readInt()) {
                        add(IncludeProperty.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PropertyPortfolio?> {
            return arrayOfNulls(size)
        }
    }
}
