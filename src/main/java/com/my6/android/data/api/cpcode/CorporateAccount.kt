/*
 * Holds a corporate account record and makes it Parcelable so it can be passed through Android
 * Parcels, with some fields mapped to JSON keys through Gson's SerializedName. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Nested Address,
 * BillingInformation, MainContact and PropertyPortfolio objects are written inline by their own
 * writeToParcel and rebuilt through their CREATORs. The CREATOR companion is the entry point the
 * Parcel framework uses to rebuild instances and arrays.
 */
package com.my6.android.data.api.cpcode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CorporateAccount(val address: Address, val agencyId: String, @SerializedName("billingInformation") val billingInformation: BillingInformation, val brandCodes: List<String>, val commissionable: Boolean, val contractType: String, @SerializedName("corporateNumber") val corporateNumber: String, val correlationIds: List<CorrelationId>, val createDate: String, val createdByUser: String, val currencyCode: String, @SerializedName("discounts") val discounts: List<Discount>, val entityType: Int, val guid: String, val lastModifiedDate: String, val lastModifiedUser: String, val mainContact: MainContact, val name: String, val objectType: String, val organizationReportingCode: String, @SerializedName("propertyPortfolio") val propertyPortfolio: PropertyPortfolio, val remarks: String, val salesPersonId: String, val status: String, val statusChangeDate: String, val taxExempt: Boolean, val taxId: String) : Parcelable {
    /**
     * Each read must match the position of its write in writeToParcel, because a Parcel has no
     * field names. Moving, adding or dropping one read shifts every later field and corrupts the
     * result.
     */
    constructor(parcel: Parcel) : this(
            Address.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            BillingInformation.CREATOR.createFromParcel(parcel),
            arrayListOf<String>().apply {
                // readStringList fills the empty list created just above, in the order
                // writeStringList stored the entries.
                parcel.readStringList(this)
            },
             parcel.readInt() != 0,
             parcel.readString(),
             parcel.readString(),
             // lists are written as a count followed by the items themselves
             parcel.readInt().let { size ->
                 ArrayList<CorrelationId>(size).apply {
                     // The count read first decides how many records follow. A count of 2 reads
                     // two CorrelationId records back to back, and a count of 0 gives an empty
                     // list.
                     repeat(size) { add(CorrelationId.CREATOR.createFromParcel(parcel)) }
                 }
             },
             parcel.readString(),
             parcel.readString(),
             parcel.readString(),
             parcel.readInt().let { size ->
                 ArrayList<Discount>(size).apply {
                     repeat(size) { add(Discount.CREATOR.createFromParcel(parcel)) }
                 }
             },
             parcel.readInt(),
             parcel.readString(),
             parcel.readString(),
             parcel.readString(),
             MainContact.CREATOR.createFromParcel(parcel),
             parcel.readString(),
             parcel.readString(),
             parcel.readString(),
             PropertyPortfolio.CREATOR.createFromParcel(parcel),
             parcel.readString(),
             parcel.readString(),
             parcel.readString(),
             parcel.readString(),
             parcel.readInt() != 0,
             parcel.readString())

    /**
     * Nested objects get flags 0 rather than the caller's flags, and none of them is preceded by a
     * null marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, 0)
        parcel.writeString(agencyId)
        billingInformation.writeToParcel(parcel, 0)
        parcel.writeStringList(brandCodes)
        // The Boolean is stored as 1 or 0, and the constructor turns any nonzero int back into
        // true.
        parcel.writeInt(if (commissionable) 1 else 0)
        parcel.writeString(contractType)
        parcel.writeString(corporateNumber)
        // The size prefix tells the constructor how many CorrelationId records to read before the
        // next field, createDate.
        parcel.writeInt(correlationIds.size)
        for (id in correlationIds) {
            id.writeToParcel(parcel, 0)
        }
        parcel.writeString(createDate)
        parcel.writeString(createdByUser)
        parcel.writeString(currencyCode)
        // The Discount list uses the same count-then-items layout as correlationIds.
        parcel.writeInt(discounts.size)
        for (discount in discounts) {
            discount.writeToParcel(parcel, 0)
        }
        parcel.writeInt(entityType)
        parcel.writeString(guid)
        parcel.writeString(lastModifiedDate)
        parcel.writeString(lastModifiedUser)
        mainContact.writeToParcel(parcel, 0)
        parcel.writeString(name)
        parcel.writeString(objectType)
        parcel.writeString(organizationReportingCode)
        propertyPortfolio.writeToParcel(parcel, 0)
        parcel.writeString(remarks)
        parcel.writeString(salesPersonId)
        parcel.writeString(status)
        parcel.writeString(statusChangeDate)
        parcel.writeInt(if (taxExempt) 1 else 0)
        parcel.writeString(taxId)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds the creator through a static field named CREATOR, and a
     * companion object with that name provides it.
     */
    companion object CREATOR : Parcelable.Creator<CorporateAccount> {
        override fun createFromParcel(parcel: Parcel): CorporateAccount {
            return CorporateAccount(parcel)
        }

        /**
         * The array starts with every slot null, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<CorporateAccount?> {
            return arrayOfNulls(size)
        }
    }
}
