/*
 * Parcels a cancellation policy's time, date and first-night rate, all three optional strings.
 * Each field is preceded by an int marker, 0 when a value follows and 1 when it is null.
 * createFromParcel checks each marker before reading, so every value comes back either as the same
 * text or as null.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CancellationPolicy extends $AutoValue_CancellationPolicy {

    AutoValue_CancellationPolicy(final String cancelTime,
            final String cancelDate,
            final String firstNightRate) {
        super(cancelTime, cancelDate, firstNightRate);
    }

    public static final Parcelable.Creator<AutoValue_CancellationPolicy> CREATOR = new Parcelable.Creator<AutoValue_CancellationPolicy>() {
        @Override
        public AutoValue_CancellationPolicy createFromParcel(final Parcel in) {
            // Fields are read as cancelTime, cancelDate and firstNightRate, and each marker
            // decides whether a string is consumed.
            return new AutoValue_CancellationPolicy(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_CancellationPolicy[] newArray(final int size) {
            return new AutoValue_CancellationPolicy[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // If cancelTime is null and cancelDate is present, the stream holds 1, then 0 and the
        // date, and the reader yields null and the date.
        if (cancelTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cancelTime());
        }
        if (cancelDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cancelDate());
        }
        if (firstNightRate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firstNightRate());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
