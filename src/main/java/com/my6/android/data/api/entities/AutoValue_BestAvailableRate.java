/*
 * Parcels a named group of per-room rates: the optional name is written behind an int marker and
 * the room list follows. createFromParcel reads the marker, then the name if present, then the
 * list. Room elements are restored with this class's loader.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BestAvailableRate extends $AutoValue_BestAvailableRate {

    AutoValue_BestAvailableRate(final String name, final List<Room> rateByRooms) {
        super(name, rateByRooms);
    }

    public static final Parcelable.Creator<AutoValue_BestAvailableRate> CREATOR = new Parcelable.Creator<AutoValue_BestAvailableRate>() {
        @Override
        public AutoValue_BestAvailableRate createFromParcel(final Parcel in) {
            final ClassLoader classLoader = AutoValue_BestAvailableRate.class.getClassLoader();
            // A marker of 0 makes the reader consume the name; a marker of 1 gives a null name and
            // moves straight on to the list.
            return new AutoValue_BestAvailableRate(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(classLoader)
            );
        }

        @Override
        public AutoValue_BestAvailableRate[] newArray(final int size) {
            return new AutoValue_BestAvailableRate[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null name writes only the marker 1, so the next item the reader meets is the room
        // list.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        dest.writeList(rateByRooms());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
