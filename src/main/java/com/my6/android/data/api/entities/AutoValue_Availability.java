/*
 * Writes an availability result to a Parcel and reads it back in the identical order: two lists of
 * rate entities, a property id and name, and two flags. Lists go out through writeList and come
 * back through readArrayList with this class's loader, so their element types must be ones the
 * Parcel can write and re-create. No field here carries a null marker.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Availability extends $AutoValue_Availability {

    AutoValue_Availability(final List<BestAvailableRate> bestAvailableRates,
            final String propertyId,
            final String propertyName,
            final List<RateCode> restrictedDiscountCodes,
            final boolean showDirectBillAllowed,
            final boolean showDirectBillNotAllowed) {
        super(bestAvailableRates, propertyId, propertyName, restrictedDiscountCodes,
                showDirectBillAllowed, showDirectBillNotAllowed);
    }

    public static final Parcelable.Creator<AutoValue_Availability> CREATOR = new Parcelable.Creator<AutoValue_Availability>() {
        @Override
        public AutoValue_Availability createFromParcel(final Parcel in) {
            // The class's own loader is passed so that list elements of this package's types can
            // be found when they are unmarshalled.
            final ClassLoader classLoader = AutoValue_Availability.class.getClassLoader();
            // Arguments are read as list, id, name, list, then the two flags, and each flag is
            // true only when the stored int is exactly 1.
            return new AutoValue_Availability(
                    in.readArrayList(classLoader),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(classLoader),
                    in.readInt() == 1,
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_Availability[] newArray(final int size) {
            return new AutoValue_Availability[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the read order in createFromParcel, or every later value would
        // land in the wrong field.
        dest.writeList(bestAvailableRates());
        dest.writeString(propertyId());
        dest.writeString(propertyName());
        dest.writeList(restrictedDiscountCodes());
        dest.writeInt(showDirectBillAllowed() ? 1 : 0);
        dest.writeInt(showDirectBillNotAllowed() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
