/*
 * A Parcelable value of seven address strings. The constructor hands them to the superclass,
 * writeToParcel flattens the object into a Parcel as seven strings, and CREATOR rebuilds an
 * instance by reading seven strings back and passing them to the constructor. A Parcel stores no
 * field names, so the writer and the reader must agree on both count and position.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel layout is positional: writeToParcel writes the seven values in constructor order and
 * createFromParcel reads them back in that order.
 */
final class AutoValue_FormattedAddress extends $AutoValue_FormattedAddress {

    /**
     * Android looks up this public static field by its exact name CREATOR when unparceling, so the
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AutoValue_FormattedAddress> CREATOR =
            new Parcelable.Creator<AutoValue_FormattedAddress>() {
                @Override
                public AutoValue_FormattedAddress createFromParcel(Parcel in) {
                    // Each readString takes the next string in the Parcel, so the nth read fills
                    // the nth constructor parameter.
                    return new AutoValue_FormattedAddress(
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString());
                }

                @Override
                public AutoValue_FormattedAddress[] newArray(int size) {
                    return new AutoValue_FormattedAddress[size];
                }
            };

    AutoValue_FormattedAddress(
            final String addressLine1,
            final String countryCode,
            final String countryName,
            final String locality,
            final String postalCode,
            final String stateCode,
            final String stateName) {
        super(addressLine1, countryCode, countryName, locality, postalCode, stateCode, stateName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getLine1());
        dest.writeString(getLine2());
        dest.writeString(getCity());
        dest.writeString(getState());
        dest.writeString(getPostalCode());
        dest.writeString(getCountry());
        dest.writeString(getCountryCode());
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
