/*
 * Parcels a signed-in profile bundle: an access token string, a nested Profile written as a
 * Parcelable, and a ready-to-check-out flag. The nested object is read back with this class's
 * loader, so its own CREATOR handles its fields.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_My6Profile extends $AutoValue_My6Profile {

    AutoValue_My6Profile(final String accessToken,
            final Profile profile,
            final boolean readyToCheckOut) {
        super(accessToken, profile, readyToCheckOut);
    }

    public static final Parcelable.Creator<AutoValue_My6Profile> CREATOR = new Parcelable.Creator<AutoValue_My6Profile>() {
        @Override
        public AutoValue_My6Profile createFromParcel(final Parcel in) {
            final ClassLoader classLoader = AutoValue_My6Profile.class.getClassLoader();
            // readParcelable uses the loader to find the concrete class recorded by
            // writeParcelable and calls its CREATOR. The flag read after it is true only for 1.
            return new AutoValue_My6Profile(
                    in.readString(),
                    in.<Profile>readParcelable(classLoader),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_My6Profile[] newArray(final int size) {
            return new AutoValue_My6Profile[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(accessToken());
        // The nested profile is written with flags 0, between the token and the 1-or-0 flag.
        dest.writeParcelable(profile(), 0);
        dest.writeInt(readyToCheckOut() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
