/*
 * Immutable link status of a user's Facebook and Google accounts with their emails, read from JSON
 * through typeAdapter or built from defaults with builder().
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SocialAccountStatus implements Parcelable {

    /**
     * Built from builder() with nothing overridden, so both flags are false and both emails are
     * empty.
     */
    public static final SocialAccountStatus EMPTY = SocialAccountStatus.builder().build();

    /**
     * Presets every property, so build() has a value for each even when the caller sets nothing;
     * later setter calls replace these defaults.
     */
    public static Builder builder() {
        return new $$AutoValue_SocialAccountStatus.Builder()
                .isFacebookLinked(false)
                .isGoogleLinked(false)
                .facebookAccountEmail("")
                .googleAccountEmail("");
    }

    public static TypeAdapter<SocialAccountStatus> typeAdapter(Gson gson) {
        return new $AutoValue_SocialAccountStatus.GsonTypeAdapter(gson);
    }

    @SerializedName("is_facebook_linked")
    public abstract boolean isFacebookLinked();

    @SerializedName("is_google_linked")
    public abstract boolean isGoogleLinked();

    @SerializedName("facebook_account_email")
    public abstract String facebookAccountEmail();

    @SerializedName("google_account_email")
    public abstract String googleAccountEmail();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder isFacebookLinked(boolean isFacebookLinked);

        public abstract Builder isGoogleLinked(boolean isGoogleLinked);

        public abstract Builder facebookAccountEmail(String email);

        public abstract Builder googleAccountEmail(String email);

        public abstract SocialAccountStatus build();
    }
}
