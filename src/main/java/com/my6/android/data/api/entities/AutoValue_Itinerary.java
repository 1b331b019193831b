/*
 * Parcels an itinerary made of seven optional strings: check-in and check-out dates, a corporate
 * number, adult, child and night counts, and a room description. For each field in constructor
 * order, writeToParcel emits either the marker 1 for null or 0 followed by the text.
 * createFromParcel reads the same seven marker/value pairs back. Counts are kept as text, so "2"
 * stays "2" with no parsing, and a new field needs a pair at the same position on both sides.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Itinerary extends $AutoValue_Itinerary {

    AutoValue_Itinerary(final String checkInDate,
            final String checkOutDate,
            final String corporateNumber,
            final String numberOfAdults,
            final String numberOfChildren,
            final String numberOfNights,
            final String roomDescription) {
        super(checkInDate, checkOutDate, corporateNumber, numberOfAdults, numberOfChildren,
                numberOfNights, roomDescription);
    }

    public static final Parcelable.Creator<AutoValue_Itinerary> CREATOR = new Parcelable.Creator<AutoValue_Itinerary>() {
        @Override
        public AutoValue_Itinerary createFromParcel(final Parcel in) {
            // Arguments are taken strictly in the order checkInDate, checkOutDate,
            // corporateNumber, numberOfAdults, numberOfChildren, numberOfNights, roomDescription.
            return new AutoValue_Itinerary(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Itinerary[] newArray(final int size) {
            return new AutoValue_Itinerary[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if (checkInDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(checkInDate());
        }
        if (checkOutDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(checkOutDate());
        }
        // For an itinerary without a corporate number, only the marker 1 sits between the
        // check-out date and the adult count.
        if (corporateNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(corporateNumber());
        }
        if (numberOfAdults() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(numberOfAdults());
        }
        if (numberOfChildren() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(numberOfChildren());
        }
        if (numberOfNights() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(numberOfNights());
        }
        // roomDescription is the last pair written, matching the seventh value read in
        // createFromParcel.
        if (roomDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(roomDescription());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
