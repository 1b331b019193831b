/*
 * Moves an available-rate record through a Parcel: arrival and departure strings, an adult count
 * and a list of rates. writeToParcel emits the fields in constructor order and CREATOR reads them
 * back the same way, restoring the rate list through this class's loader. None of the fields uses
 * a null marker.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AvailableRate extends $AutoValue_AvailableRate {

    AutoValue_AvailableRate(final String arrivalDate,
            final String departureDate,
            final int numberOfAdults,
            final List<Rate> rates) {
        super(arrivalDate, departureDate, numberOfAdults, rates);
    }

    public static final Parcelable.Creator<AutoValue_AvailableRate> CREATOR = new Parcelable.Creator<AutoValue_AvailableRate>() {
        @Override
        public AutoValue_AvailableRate createFromParcel(final Parcel in) {
            final ClassLoader classLoader = AutoValue_AvailableRate.class.getClassLoader();
            // numberOfAdults is read as a raw int, so a value such as 2 round-trips unchanged, and
            // the rate list is read last.
            return new AutoValue_AvailableRate(
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readArrayList(classLoader)
            );
        }

        @Override
        public AutoValue_AvailableRate[] newArray(final int size) {
            return new AutoValue_AvailableRate[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(arrivalDate());
        dest.writeString(departureDate());
        dest.writeInt(numberOfAdults());
        // The list must stay after the int, since createFromParcel reads it fourth.
        dest.writeList(rates());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
