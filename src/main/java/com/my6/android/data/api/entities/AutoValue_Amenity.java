/*
 * Flattens an amenity's four string fields into an Android Parcel and rebuilds them in the same
 * order, so writeToParcel and CREATOR must stay in step field by field. The id is written as a
 * bare string. The three descriptions each carry an int marker before the value, so a null can be
 * told apart from present text.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Amenity extends $AutoValue_Amenity {

    AutoValue_Amenity(final String id,
            final String longDescription,
            final String shortDescription,
            final String amenityDescription) {
        super(id, longDescription, shortDescription, amenityDescription);
    }

    @SuppressWarnings("all")
    public static final Parcelable.Creator<AutoValue_Amenity> CREATOR = new Parcelable.Creator<AutoValue_Amenity>() {
        @Override
        public AutoValue_Amenity createFromParcel(final Parcel in) {
            // Each description is preceded by a marker: 0 means a string follows, and any other
            // value, such as the 1 written for null, yields null without reading a string.
            return new AutoValue_Amenity(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Amenity[] newArray(final int size) {
            return new AutoValue_Amenity[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id());
        // For a null longDescription only the int 1 is written; for "Wi-Fi" the stream gets 0 and
        // then "Wi-Fi", which createFromParcel turns back into the same text.
        if (longDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(longDescription());
        }
        if (shortDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shortDescription());
        }
        if (amenityDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(amenityDescription());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
