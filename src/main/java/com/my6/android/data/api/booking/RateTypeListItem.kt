/*
 * Represents one selectable rate type with English and Spanish titles, and can be parceled.
 * getRateType marks the item selected when its code equals the current code. MY6DEAL, MILITARY,
 * AARP and 60PLUS get their own titles, and any other code gets the Best Available Rate titles.
 */
package com.my6.android.data.api.booking

import android.os.Parcel
import android.os.Parcelable

data class RateTypeListItem(
  var isSelected: Boolean = false,
  var englishTitle: String,
  var spanishTitle: String,
  var rateTypeCode: String) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (isSelected) 1 else 0)
    parcel.writeString(englishTitle)
    parcel.writeString(spanishTitle)
    parcel.writeString(rateTypeCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<RateTypeListItem> {
      override fun createFromParcel(parcel: Parcel): RateTypeListItem {
        return RateTypeListItem(parcel)
      }

      override fun newArray(size: Int): Array<RateTypeListItem?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun getRateType(rateTypeCode: String, currentRateTypeCode: String) : RateTypeListItem {
      when(rateTypeCode) {
        "MY6DEAL" -> return RateTypeListItem(currentRateTypeCode.equals(rateTypeCode), "My6 Deal", "My6 Deal", rateTypeCode)
        "MILITARY" -> return RateTypeListItem(currentRateTypeCode.equals(rateTypeCode), "Military", "Militar", rateTypeCode)
        "AARP" -> return RateTypeListItem(currentRateTypeCode.equals(rateTypeCode), "AARP", "AARP", rateTypeCode)
        "60PLUS" -> return RateTypeListItem(currentRateTypeCode.equals(rateTypeCode), "Senior Rate", "Tarifa Mayor", rateTypeCode)
      }
      // Example: code "RACK" with current "RACK" gives a selected item titled "Best Available
      // Rate".
      return RateTypeListItem(currentRateTypeCode.equals(rateTypeCode), "Best Available Rate", "Mejor Tarifa Disponible", rateTypeCode)
    }
  }
}
