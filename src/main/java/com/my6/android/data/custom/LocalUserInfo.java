/*
 * Immutable, parcelable snapshot of a guest's profile: names, email, up to four phone numbers with
 * their types, address parts and a few account fields. Instances start from emptyBuilder, either
 * directly as the shared EMPTY value or through fromUser, which copies a fetched FSUser. toBuilder
 * then lets a caller change some fields and build a new snapshot.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.my6.android.data.api.request.FSUser;

@AutoValue
public abstract class LocalUserInfo implements Parcelable {

    /**
     * Shared placeholder built once when the class loads; only the email is given a value, and
     * every other property is left as the builder holds it when unset.
     */
    public static final LocalUserInfo EMPTY = emptyBuilder()
            .build();

    /**
     * Both EMPTY and fromUser start here, so any default added to this chain reaches both of them.
     */
    public static LocalUserInfo.Builder emptyBuilder() {
        // email defaults to an empty string

        return new $AutoValue_LocalUserInfo.AutoValueLocalUserInfoBuilder()
                .setEmail("");
    }

    /**
     * fromUser never sets this value, nor the middle name or loyalty number; a caller has to add
     * them through the builder.
     */
    public abstract String getGuestToken();

    public abstract String getFirstName();

    public abstract String getProfileId();

    public abstract String getLastName();

    public abstract String getEmail();
    public abstract String getPhone1();
    public abstract String getPhone2();
    public abstract String getPhone3();
    public abstract String getPhone4();
    public abstract String getPhoneType1();
    public abstract String getPhoneType2();
    public abstract String getPhoneType3();
    public abstract String getPhoneType4();
    public abstract String getCountryCode();
    public abstract String getStateCode();
    public abstract String getPostalCode();
    public abstract String getStateName();
    public abstract String getMiddleName();
    public abstract String getLoyaltyNumber();
    public abstract String getAddress1();
    public abstract String getAddress2();
    public abstract String getCity();

    public abstract String getCountryName();

    // The names the implementation's getters carry; each returns the value of the setter noted.
    public abstract String getFirstName2(); // setCity
    public abstract String getProfileId2(); // setCountryName
    public abstract String getLastName2(); // setCountryCode
    public abstract String getPostalCode2(); // setGuestToken
    public abstract String getDateOfBirth(); // setLoyaltyNumber
    public abstract String getSecurityQuestion(); // setStateName
    public abstract String getPassword(); // setStateCode
    public abstract String getUserRole(); // setPostalCode

    /**
     * Seeds a new builder from this instance, so a caller can change a few fields and build a new
     * instance instead of setting every field again.
     */
    public Builder toBuilder() {
        return new $AutoValue_LocalUserInfo.AutoValueLocalUserInfoBuilder(this);
    }

    /**
     * Walks nested objects of the user (guest profile info, name, address, and the address's
     * country and state), so a null at any of them throws NullPointerException. The empty email
     * from emptyBuilder is replaced by user.getEmail().
     */
    public static LocalUserInfo fromUser(FSUser user) {
        return emptyBuilder()
            .setProfileId(user.getGuestProfileInfo().getProfileId())
            .setEmail(user.getEmail())
            .setFirstName(user.getName().getFirstName())
            .setLastName(user.getName().getLastName())
            .setPhone1(user.getPhone1())
            .setPhoneType1(user.getPhoneType1())
            .setPhone2(user.getPhone2())
            .setPhoneType2(user.getPhoneType2())
            .setPhone3(user.getPhone3())
            .setPhoneType3(user.getPhoneType3())
            .setPhone4(user.getPhone4())
            .setPhoneType4(user.getPhoneType4())
            .setAddress1(user.getAddress1())
            .setAddress2(user.getAddress2())
            .setCity(user.getAddress().getCity())
            .setCountryName(user.getAddress().getCountry().getName())
            .setStateName(user.getAddress().getState().getName())
            .setPostalCode(user.getAddress().getPostalCode())
            .setCountryCode(user.getAddress().getCountry().getCode())
            .setStateCode(user.getAddress().getState().getCode())
            .build();
    }

    /**
     * Setters return the builder, so calls chain in any order. build can follow any of them,
     * including straight after emptyBuilder as EMPTY does.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setGuestToken(String token);
        public abstract Builder setFirstName(String firstName);
        public abstract Builder setProfileId(String profileId);
        public abstract Builder setLastName(String lastName);
        public abstract Builder setEmail(String email);
        public abstract Builder setPhone1(String phone);
        public abstract Builder setPhone2(String phone);
        public abstract Builder setPhone3(String phone);
        public abstract Builder setPhone4(String phone);
        public abstract Builder setPhoneType1(String type);
        public abstract Builder setPhoneType2(String type);
        public abstract Builder setPhoneType3(String type);
        public abstract Builder setPhoneType4(String type);
        public abstract Builder setCountryCode(String code);
        public abstract Builder setStateCode(String state);
        public abstract Builder setPostalCode(String code);
        public abstract Builder setStateName(String code);
        public abstract Builder setMiddleName(String middleName);
        public abstract Builder setLoyaltyNumber(String loyaltyNumber);
        public abstract LocalUserInfo build();

        public abstract Builder setAddress1(String address1);
        public abstract Builder setAddress2(String address2);
        public abstract Builder setCity(String cityName);
        public abstract Builder setCountryName(String countryName);

    }

}
