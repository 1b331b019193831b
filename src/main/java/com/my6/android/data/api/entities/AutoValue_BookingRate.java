/*
 * Carries a booking's best and standard rate amounts, their names, the check-in date and the
 * currency across a Parcel. Doubles and strings are written in constructor order with no null
 * markers, and CREATOR reads them back in the same sequence. Adding or moving a field means
 * editing both sides together.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookingRate extends $AutoValue_BookingRate {

    AutoValue_BookingRate(final double bestRateAmount,
            final String bestRateName,
            final String checkInDate,
            final String currency,
            final double standardRateAmount,
            final String standardRateName) {
        super(bestRateAmount, bestRateName, checkInDate, currency, standardRateAmount,
                standardRateName);
    }

    @SuppressWarnings("all")
    public static final Parcelable.Creator<AutoValue_BookingRate> CREATOR = new Parcelable.Creator<AutoValue_BookingRate>() {
        @Override
        public AutoValue_BookingRate createFromParcel(final Parcel in) {
            // The first double read is bestRateAmount and the fifth is standardRateAmount; because
            // both are doubles, swapping the reads would silently exchange the two prices.
            return new AutoValue_BookingRate(
                    in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readDouble(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_BookingRate[] newArray(final int size) {
            return new AutoValue_BookingRate[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Each value is written at its constructor position, e.g. 79.99, best name, date,
        // currency, 99.99, standard name.
        dest.writeDouble(bestRateAmount());
        dest.writeString(bestRateName());
        dest.writeString(checkInDate());
        dest.writeString(currency());
        dest.writeDouble(standardRateAmount());
        dest.writeString(standardRateName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
