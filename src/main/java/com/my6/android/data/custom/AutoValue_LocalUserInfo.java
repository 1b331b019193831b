/*
 * A Parcelable record of 23 user profile strings. The constructor passes all 23 to the superclass,
 * writeToParcel writes 23 strings through getters, and CREATOR reads 23 strings back and feeds
 * them to the constructor by position. A Parcel keeps values without names, so adding, removing or
 * moving a field means changing the constructor, the reads and the writes together. Otherwise
 * every later value lands in the wrong field.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel layout is positional: writeToParcel writes the 23 values in constructor order, each
 * through the getter that returns it, and createFromParcel reads them back in that order.
 */
final class AutoValue_LocalUserInfo extends $AutoValue_LocalUserInfo {

    /**
     * Android resolves this field by its exact name when it reads the object from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_LocalUserInfo> CREATOR =
            new Parcelable.Creator<AutoValue_LocalUserInfo>() {
                @Override
                public AutoValue_LocalUserInfo createFromParcel(Parcel in) {
                    // The nth readString feeds the nth constructor parameter. A string written as
                    // null reads back as null, so any of the 23 values may be null.
                    return new AutoValue_LocalUserInfo(
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString());
                }

                // Returns an array of the given size with every slot null, for Parcel code that
                // reads arrays of this type.
                @Override
                public AutoValue_LocalUserInfo[] newArray(int size) {
                    return new AutoValue_LocalUserInfo[size];
                }
            };

    /**
     * Package-private, so instances come from CREATOR or from code in this package.
     */
    AutoValue_LocalUserInfo(
            final String address,
            final String address2,
            final String city,
            final String id,
            final String country,
            final String countryCode,
            final String email,
            final String firstName,
            final String lastName,
            final String password,
            final String phone1,
            final String phone2,
            final String phone3,
            final String phone4,
            final String phoneType1,
            final String phoneType2,
            final String phoneType3,
            final String phoneType4,
            final String socialProvider,
            final String socialToken,
            final String state,
            final String stateCode,
            final String zip) {
        super(address, address2, city, id, country, countryCode, email, firstName, lastName, password, phone1, phone2, phone3, phone4, phoneType1, phoneType2, phoneType3, phoneType4, socialProvider, socialToken, state, stateCode, zip);
    }

    /**
     * Writes exactly 23 strings. The count must equal the 23 reads in createFromParcel; otherwise
     * reading stops short or runs past this object's data into whatever follows it in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCountryCode());
        dest.writeString(getEmail());
        dest.writeString(getFirstName2());
        dest.writeString(getPhone2());
        dest.writeString(getProfileId2());
        dest.writeString(getLastName2());
        dest.writeString(getMiddleName());
        dest.writeString(getPhone1());
        dest.writeString(getPhone3());
        dest.writeString(getPhone4());
        dest.writeString(getPhoneType1());
        dest.writeString(getPhoneType2());
        dest.writeString(getPhoneType3());
        dest.writeString(getPhoneType4());
        dest.writeString(getGuestToken());
        dest.writeString(getLoyaltyNumber());
        dest.writeString(getStateName());
        dest.writeString(getStateCode());
        dest.writeString(getPostalCode2());
        dest.writeString(getDateOfBirth());
        dest.writeString(getSecurityQuestion());
        dest.writeString(getPassword());
        dest.writeString(getUserRole());
    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
