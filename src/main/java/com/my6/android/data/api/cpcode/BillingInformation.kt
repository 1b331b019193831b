/*
 * Describes billing details for an account, mapped from JSON by Gson through the SerializedName
 * keys and made Parcelable. Writing and reading walk the fields in one fixed order, with the
 * nested ArProcess stored inline at the front of the stream.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property in Kotlin keeps the
 * JSON key unchanged.
 */
data class BillingInformation(
  @SerializedName("arProcess")
  val arProcess: ArProcess,
  @SerializedName("departmentCode")
  val departmentCode: List<String>,
  @SerializedName("directBillCode")
  val directBillCode: String,
  @SerializedName("directBillStatus")
  val directBillStatus: String,
  @SerializedName("directBillType")
  val directBillType: String,
  @SerializedName("holdDirectBillCode")
  val holdDirectBillCode: String,
  @SerializedName("invoiceMethod")
  val invoiceMethod: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("purchaseOrderReferenceNumberRequired")
  val purchaseOrderReferenceNumberRequired: Boolean,
  @SerializedName("restrictions")
  val restrictions: String
) : Parcelable {
  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<BillingInformation> {
      override fun createFromParcel(source: Parcel): BillingInformation {
        // Reading must follow writeToParcel step for step; since most fields are plain strings,
        // swapping two reads would put values in the wrong fields without any error.
        return BillingInformation(
            ArProcess.CREATOR.createFromParcel(source),
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readString()
        )
      }

      override fun newArray(size: Int): Array<BillingInformation?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    arProcess.writeToParcel(this, 0)
    writeStringList(departmentCode)
    writeString(directBillCode)
    writeString(directBillStatus)
    writeString(directBillType)
    writeString(holdDirectBillCode)
    writeString(invoiceMethod)
    writeString(name)
    // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
    // non-zero value as true.
    writeInt((if (purchaseOrderReferenceNumberRequired) 1 else 0))
    writeString(restrictions)
  }
}
