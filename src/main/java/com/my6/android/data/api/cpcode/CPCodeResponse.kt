/*
 * Wraps the list of corporate accounts returned under the corporateAccountList JSON key and makes
 * it Parcelable. The list is written as a count followed by each account in order, and reading
 * uses that count to know how many accounts to rebuild.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CPCodeResponse(
  @SerializedName("corporateAccountList")
  val corporateAccountList: List<CorporateAccount>
) : Parcelable {
  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<CPCodeResponse> {
      override fun createFromParcel(source: Parcel): CPCodeResponse {
        // A count of 0 yields an empty list; the ArrayList is sized up front from this count.
        val length = source.readInt()
        val accounts = ArrayList<CorporateAccount>(length)
        for (i in 0 until length) {
          accounts.add(CorporateAccount.CREATOR.createFromParcel(source))
        }
        return CPCodeResponse(accounts)
      }

      override fun newArray(size: Int): Array<CPCodeResponse?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeInt(corporateAccountList.size)
    for (account in corporateAccountList) {
      account.writeToParcel(this, 0)
    }
  }
}
