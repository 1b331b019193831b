/*
 * Parcels a user profile: contact info, optional card info, an email-subscription flag, a numeric
 * profile id, an optional guest id and social account status. Nested objects go through
 * writeParcelable and come back through readParcelable with this class's loader. Card info and
 * guest id each carry a presence marker, while contact info and social status are written
 * directly.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Profile extends $AutoValue_Profile {

    AutoValue_Profile(final ContactInfo contactInfo,
            final CreditCardInfo creditCardInfo,
            final boolean emailNotSubscribed,
            final int profileId,
            final String guestId,
            final SocialAccountStatus socialAccountStatus) {
        super(contactInfo, creditCardInfo, emailNotSubscribed, profileId, guestId,
                socialAccountStatus);
    }

    public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
        @Override
        public AutoValue_Profile createFromParcel(final Parcel in) {
            final ClassLoader classLoader = AutoValue_Profile.class.getClassLoader();
            // Card info is read only when its marker is 0; otherwise the field is null and no
            // nested object is consumed. The same marker check governs the guest id that follows
            // the raw profileId int.
            return new AutoValue_Profile(
                    in.<ContactInfo>readParcelable(classLoader),
                    in.readInt() == 0 ? in.<CreditCardInfo>readParcelable(classLoader) : null,
                    in.readInt() == 1,
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.<SocialAccountStatus>readParcelable(classLoader)
            );
        }

        @Override
        public AutoValue_Profile[] newArray(final int size) {
            return new AutoValue_Profile[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(contactInfo(), 0);
        // With the marker, a profile with no card round-trips as null: the stream holds the
        // contact info, then 1, then the email flag.
        if (creditCardInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(creditCardInfo(), 0);
        }
        dest.writeInt(emailNotSubscribed() ? 1 : 0);
        // profileId goes out as a raw int, so the reader takes it with readInt right after the
        // flag.
        dest.writeInt(profileId());
        if (guestId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(guestId());
        }
        dest.writeParcelable(socialAccountStatus(), 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
