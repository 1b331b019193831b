/*
 * Carries a credit check date and status as two strings that can be flattened into a Parcel and
 * rebuilt from it.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

data class ArProcess(
  val creditCheckDate: String,
  val creditCheckStatus: String
) : Parcelable {
  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ArProcess> {
      override fun createFromParcel(source: Parcel): ArProcess {
        return ArProcess(
            source.readString(),
            source.readString()
        )
      }

      override fun newArray(size: Int): Array<ArProcess?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents() = 0

  /**
   * The order must match createFromParcel, which reads the date first and the status second.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeString(creditCheckDate)
    writeString(creditCheckStatus)
  }
}
