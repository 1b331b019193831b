/*
 * Writes a booking total to a Parcel and restores it field by field: a currency, discount and
 * standard totals, a tax total kept as a string, and a grand total. Both directions follow the
 * constructor order, so the two must change together.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookingTotal extends $AutoValue_BookingTotal {

    AutoValue_BookingTotal(final String currency,
            final double discountRateTotal,
            final double standardRateTotal,
            final String taxTotal,
            final double grandTotal) {
        super(currency, discountRateTotal, standardRateTotal, taxTotal, grandTotal);
    }

    @SuppressWarnings("all")
    public static final Parcelable.Creator<AutoValue_BookingTotal> CREATOR = new Parcelable.Creator<AutoValue_BookingTotal>() {
        @Override
        public AutoValue_BookingTotal createFromParcel(final Parcel in) {
            // taxTotal is taken with readString rather than readDouble because writeToParcel
            // stores it as text, and the grand-total double follows it.
            return new AutoValue_BookingTotal(
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readDouble()
            );
        }

        @Override
        public AutoValue_BookingTotal[] newArray(final int size) {
            return new AutoValue_BookingTotal[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(currency());
        dest.writeDouble(discountRateTotal());
        dest.writeDouble(standardRateTotal());
        // taxTotal goes out as a string between the two rate totals and the grand total, matching
        // the fourth read.
        dest.writeString(taxTotal());
        dest.writeDouble(grandTotal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
