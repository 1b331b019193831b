/*
 * Makes ContactInfo Parcelable: writeToParcel writes the eighteen properties in constructor order,
 * and CREATOR.createFromParcel reads them back in the same order to rebuild the object. Seven
 * optional properties (address2, phone2 to phone4, phoneType2 to phoneType4) are preceded by an
 * int flag, 0 when a string follows and 1 when the value is null; the rest are written bare. Reads
 * and writes must stay in lockstep, because changing the order or a flag on one side shifts every
 * later field.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContactInfo extends $AutoValue_ContactInfo {

    AutoValue_ContactInfo(final String address1,
            final String address2,
            final String city,
            final String country,
            final String email,
            final String firstName,
            final String lastName,
            final String phone1,
            final String phone2,
            final String phone3,
            final String phone4,
            final String phoneType1,
            final String phoneType2,
            final String phoneType3,
            final String phoneType4,
            final String state,
            final String username,
            final String zip) {
        // Passes the values up in the parent constructor's order, which is also the order the
        // parcel uses.
        super(address1, address2, city, country, email, firstName, lastName, phone1, phone2, phone3, phone4, phoneType1, phoneType2, phoneType3, phoneType4, state, username, zip);
    }

    public static final Parcelable.Creator<AutoValue_ContactInfo> CREATOR = new Parcelable.Creator<AutoValue_ContactInfo>() {
        @Override
        public AutoValue_ContactInfo createFromParcel(final Parcel in) {
            // Each flagged read consumes the int first and reads a string only when the int is 0,
            // mirroring writeToParcel. A null phone2, for example, was written as just 1, so the
            // next read goes straight on to phone3's flag.
            return new AutoValue_ContactInfo(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_ContactInfo[] newArray(final int size) {
            // Android uses this to size arrays of parcelled objects; the slots start null.
            return new AutoValue_ContactInfo[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(address1());
        // The flag goes before the value so the reader knows whether a string follows; a null
        // writes only the 1.
        if (address2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address2());
        }
        dest.writeString(city());
        dest.writeString(country());
        dest.writeString(email());
        dest.writeString(firstName());
        dest.writeString(lastName());
        dest.writeString(phone1());
        if (phone2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phone2());
        }
        if (phone3() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phone3());
        }
        if (phone4() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phone4());
        }
        // phoneType1 has no flag, unlike the other phone types, so createFromParcel reads it with
        // a plain readString.
        dest.writeString(phoneType1());
        if (phoneType2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phoneType2());
        }
        if (phoneType3() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phoneType3());
        }
        if (phoneType4() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phoneType4());
        }
        dest.writeString(state());
        dest.writeString(username());
        dest.writeString(zip());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

}
