/*
 * Parcels account status for several sign-in sources. It holds three per-source status strings,
 * three matching membership flags, and primary account and password statuses. The per-source
 * statuses are written as bare strings, the two primary statuses with a presence marker, and the
 * flags as 1 or 0. createFromParcel mirrors that exact mix, so changing how one field is written
 * needs the same change on the read side.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_My6AccountStatus extends $AutoValue_My6AccountStatus {

    AutoValue_My6AccountStatus(final String facebookAccountStatus,
            final String googleAccountStatus,
            final boolean inFacebook,
            final boolean inGoogle,
            final boolean inStormpath,
            final String primaryAccountStatus,
            final String primaryPasswordStatus,
            final String stormpathAccountStatus) {
        super(facebookAccountStatus, googleAccountStatus, inFacebook, inGoogle, inStormpath,
                primaryAccountStatus, primaryPasswordStatus, stormpathAccountStatus);
    }

    public static final Parcelable.Creator<AutoValue_My6AccountStatus> CREATOR = new Parcelable.Creator<AutoValue_My6AccountStatus>() {
        @Override
        public AutoValue_My6AccountStatus createFromParcel(final Parcel in) {
            // The first two strings and the last one are read without markers, matching the bare
            // writes. Only the primary account and password statuses are preceded by a marker,
            // where 0 reads the string and anything else gives null.
            return new AutoValue_My6AccountStatus(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString()
            );
        }

        @Override
        public AutoValue_My6AccountStatus[] newArray(final int size) {
            return new AutoValue_My6AccountStatus[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(facebookAccountStatus());
        dest.writeString(googleAccountStatus());
        // Flags are written in the order inFacebook, inGoogle, inStormpath, and each reads back as
        // true only for 1.
        dest.writeInt(inFacebook() ? 1 : 0);
        dest.writeInt(inGoogle() ? 1 : 0);
        dest.writeInt(inStormpath() ? 1 : 0);
        // If primaryAccountStatus is null and primaryPasswordStatus is set, the stream holds 1,
        // then 0 and the password status.
        if (primaryAccountStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(primaryAccountStatus());
        }
        if (primaryPasswordStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(primaryPasswordStatus());
        }
        // stormpathAccountStatus comes after the two marked fields, so it is the final value read.
        dest.writeString(stormpathAccountStatus());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
