/*
 * Carries PlaceReview values through an Android Parcel. writeToParcel writes the six properties in
 * a fixed order, and CREATOR reads them back in that same order. The two URL properties may be
 * null, so each is preceded by an int flag: 0 means a string follows, 1 means null.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;

final class AutoValue_PlaceReview extends $AutoValue_PlaceReview {

    public static final Creator<AutoValue_PlaceReview> CREATOR = new Creator<AutoValue_PlaceReview>() {
        @Override
        public AutoValue_PlaceReview createFromParcel(Parcel in) {
            // Arguments are read in exactly the order writeToParcel wrote them. For each URL, a
            // flag of 0 reads the string that follows, and any other flag yields null without
            // consuming a string.
            return new AutoValue_PlaceReview(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readString());
        }

        @Override
        public AutoValue_PlaceReview[] newArray(int size) {
            return new AutoValue_PlaceReview[size];
        }
    };

    AutoValue_PlaceReview(
            final String authorName,
            final String authorUrl,
            final String date,
            final String profilePhotoUrl,
            final int rating,
            final String text) {
        super(authorName, authorUrl, date, profilePhotoUrl, rating, text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorName());
        // The flag is written before the value so the reader can tell whether a string follows; a
        // null authorUrl writes only the flag 1.
        if (authorUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(authorUrl());
        }

        dest.writeString(date());
        if (profilePhotoUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(profilePhotoUrl());
        }
        // Rating is a primitive int, so it is written without a null flag.
        dest.writeInt(rating());
        dest.writeString(text());
    }
}
