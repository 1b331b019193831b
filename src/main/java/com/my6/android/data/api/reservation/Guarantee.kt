/*
 * Wraps a GuranteeMethod for JSON and implements Parcelable by hand, writing and reading that
 * single nested Parcelable.
 */
package com.my6.android.data.api.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Guarantee(
    /**
     * The JSON key keeps the back end's spelling.
     */
    @SerializedName("guranteeMethod")
    val guranteeMethod: GuranteeMethod
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(guranteeMethod, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Guarantee> {
        override fun createFromParcel(parcel: Parcel): Guarantee {
            // The class loader lets the parcel find GuranteeMethod's creator. The !! throws a
            // NullPointerException if null is read back.
            return Guarantee(parcel.readParcelable<GuranteeMethod>(GuranteeMethod::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<Guarantee?> {
            return arrayOfNulls(size)
        }
    }
}
