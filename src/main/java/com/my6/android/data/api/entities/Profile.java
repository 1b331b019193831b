/*
 * Profile groups a guest's contact, card and linked social-account data with a guest id, a profile
 * id and an email opt-out flag, read from JSON by Gson through typeAdapter. builder() fills each
 * nested part with that type's EMPTY value, so EMPTY and partial builds both work, and toBuilder()
 * copies an instance for edits.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Profile implements Parcelable {

    /**
     * Built from the presets, so it relies on ContactInfo.EMPTY, CreditCardInfo.EMPTY and
     * SocialAccountStatus.EMPTY; calling builder() here triggers the initialisation of those
     * classes first.
     */
    public static final Profile EMPTY = builder().build();

    public static Profile.Builder builder() {
        return new $$AutoValue_Profile.Builder()
                .contactInfo(ContactInfo.EMPTY)
                .creditCardInfo(CreditCardInfo.EMPTY)
                .socialAccountStatus(SocialAccountStatus.EMPTY)
                .emailNotSubscribed(false)
                .profileId(-1)
                .guestId("");
    }

    @SerializedName("contact_info")
    public abstract ContactInfo contactInfo();

    @SerializedName("creditcard_info")
    public abstract CreditCardInfo creditCardInfo();

    @SerializedName("email_unsubscribe")
    public abstract boolean emailNotSubscribed();

    @SerializedName("guest_id")
    public abstract String guestId();

    /**
     * The builder's default is -1, so -1 shows up whenever no id was set.
     */
    @SerializedName("profile_id")
    public abstract int profileId();

    @SerializedName("linked_social_account")
    public abstract SocialAccountStatus socialAccountStatus();

    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new $AutoValue_Profile.GsonTypeAdapter(gson);
    }

    public Profile.Builder toBuilder() {
        return new $$AutoValue_Profile.Builder(this);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Profile.Builder contactInfo(ContactInfo contactInfo);

        public abstract Profile.Builder creditCardInfo(CreditCardInfo creditCardInfo);

        public abstract Profile.Builder emailNotSubscribed(boolean emailNotSubscribed);

        public abstract Profile.Builder guestId(String guestId);

        public abstract Profile.Builder profileId(int profileId);

        public abstract Profile.Builder socialAccountStatus(SocialAccountStatus socialAccountStatus);

        public abstract Profile build();
    }
}
