/*
 * Adds Parcel support to the card info value. writeToParcel flattens eight fields in a fixed
 * sequence, and CREATOR reads them back in that sequence as constructor arguments. lastFour is the
 * only field written behind a null marker, and isPrimary travels as the int 1 or 0.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LocalCardInfo extends $AutoValue_LocalCardInfo {

    public static final Parcelable.Creator<AutoValue_LocalCardInfo> CREATOR =
            new Parcelable.Creator<AutoValue_LocalCardInfo>() {
                @Override
                public AutoValue_LocalCardInfo createFromParcel(Parcel in) {
                    // The reads consume the parcel strictly in the order writeToParcel wrote it.
                    // The first string written, getNumberMasked(), arrives as the details
                    // argument, and the last one, getDetails(), arrives as numberMasked.
                    return new AutoValue_LocalCardInfo(
                            in.readString(), 
                            in.readString(), 
                            in.readInt() == 0 ? in.readString() : null, 
                            in.readString(), 
                            in.readString(), 
                            in.readString(), 
                            in.readInt() == 1, 
                            in.readString());
                }

                @Override
                public AutoValue_LocalCardInfo[] newArray(int size) {
                    return new AutoValue_LocalCardInfo[size];
                }
            };

    AutoValue_LocalCardInfo(
final String details, 
            final String type, 
            final String lastFour, 
            final String expiryMonth, 
            final String expiryYear, 
            final String issuerName, 
            final boolean isPrimary, 
            final String numberMasked) {
        super(details, type, lastFour, expiryMonth, expiryYear, issuerName, isPrimary, numberMasked);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getNumberMasked());
        dest.writeString(getType());
        // Marker 1 means lastFour was null and no string follows. Marker 0 means the string comes
        // next, matching the readInt() == 0 test on the reading side.
        if (getLastFour() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLastFour());
        }
        dest.writeString(getExpiryMonth());
        dest.writeString(getExpiryYear());
        dest.writeString(getIssuerName());
        // Encoded as 1 for true and 0 for false, and decoded by readInt() == 1.
        dest.writeInt(isPrimary() ? 1 : 0);
        dest.writeString(getDetails());
    }

    @Override
    public int describeContents() {
        // Returns 0, so the parcel declares no special contents such as file descriptors.
        return 0;
    }
}
