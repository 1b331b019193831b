/*
 * Makes the nightly rate parcelable. It writes getAmount() and then getCurrency() as two strings
 * and rebuilds an instance by reading them back in that order into the constructor, which rejects
 * null for either one.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NightlyRate extends $AutoValue_NightlyRate {

    public static final Parcelable.Creator<AutoValue_NightlyRate> CREATOR =
            new Parcelable.Creator<AutoValue_NightlyRate>() {
                @Override
                public AutoValue_NightlyRate createFromParcel(Parcel in) {
                    return new AutoValue_NightlyRate(
                            in.readString(), 
                            in.readString());
                }

                @Override
                public AutoValue_NightlyRate[] newArray(int size) {
                    return new AutoValue_NightlyRate[size];
                }
            };

    AutoValue_NightlyRate(
final String dateText, 
            final String priceText) {
        super(dateText, priceText);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No null markers are written, because both fields are required and the constructor has
        // already refused null.
        dest.writeString(getAmount());
        dest.writeString(getCurrency());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
