/*
 * ContactInfo holds a guest's name, username, email, up to four phone numbers with their types,
 * and postal address, mapped to JSON keys by Gson through typeAdapter. builder() presets every
 * property to an empty string, EMPTY is that all-blank value, and toBuilder() copies an instance
 * for editing. fullName() joins the two name parts, and being Parcelable the object can pass
 * between Android components.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ContactInfo implements Parcelable {

    /**
     * Built from the presets alone, so each of the eighteen properties is an empty string;
     * Profile.builder() uses it as its default contact info.
     */
    public static final ContactInfo EMPTY = builder().build();

    public static ContactInfo.Builder builder() {
        // Presetting all eighteen properties lets build() succeed when a caller sets only some of
        // them, and keeps skipped fields at "" instead of failing the build. A new property needs
        // a preset here too, or partial builds will fail.
        return new $$AutoValue_ContactInfo.Builder()
                .firstName("")
                .lastName("")
                .username("")
                .email("")
                .phone1("")
                .phoneType1("")
                .phone2("")
                .phoneType2("")
                .phone3("")
                .phoneType3("")
                .phone4("")
                .phoneType4("")
                .address1("")
                .address2("")
                .city("")
                .state("")
                .country("")
                .zip("");
    }

    public abstract String address1();

    public abstract String address2();

    public abstract String city();

    /**
     * Country and state are read from the "selected_country" and "selected_state" keys.
     */
    @SerializedName("selected_country")
    public abstract String country();

    public abstract String email();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    public abstract String phone1();

    public abstract String phone2();

    public abstract String phone3();

    public abstract String phone4();

    public abstract String phoneType1();

    public abstract String phoneType2();

    public abstract String phoneType3();

    public abstract String phoneType4();

    @SerializedName("selected_state")
    public abstract String state();

    public abstract String username();

    public abstract String zip();

    /**
     * Joins with one space and no trimming: "Ann" and "Lee" give "Ann Lee", "Ann" with an empty
     * last name gives "Ann ", and EMPTY gives a single space rather than an empty string.
     */
    public String fullName() {
        return firstName() + " " + lastName();
    }

    /**
     * Starts from every current value, so changing one field and calling build() leaves the rest
     * as they were.
     */
    public ContactInfo.Builder toBuilder() {
        return new $$AutoValue_ContactInfo.Builder(this);
    }

    public static TypeAdapter<ContactInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ContactInfo.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract ContactInfo.Builder address1(String address1);

        public abstract ContactInfo.Builder address2(String address2);

        public abstract ContactInfo.Builder city(String city);

        public abstract ContactInfo.Builder country(String country);

        public abstract ContactInfo.Builder email(String email);

        public abstract ContactInfo.Builder firstName(String firstName);

        public abstract ContactInfo.Builder lastName(String lastName);

        public abstract ContactInfo.Builder phone1(String phone1);

        public abstract ContactInfo.Builder phone2(String phone2);

        public abstract ContactInfo.Builder phone3(String phone3);

        public abstract ContactInfo.Builder phone4(String phone4);

        public abstract ContactInfo.Builder phoneType1(String phoneType1);

        public abstract ContactInfo.Builder phoneType2(String phoneType2);

        public abstract ContactInfo.Builder phoneType3(String phoneType3);

        public abstract ContactInfo.Builder phoneType4(String phoneType4);

        public abstract ContactInfo.Builder state(String state);

        public abstract ContactInfo.Builder username(String username);

        public abstract ContactInfo.Builder zip(String zip);

        public abstract ContactInfo build();
    }
}
