/*
 * My6AccountStatus reports where an account is registered and in what state. It holds one
 * membership flag and one status string for each of three external directories, plus the primary
 * account status and primary password status. Gson reads it from JSON through typeAdapter,
 * builder() assembles it, and it is Parcelable.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class My6AccountStatus implements Parcelable {

    /**
     * Status string constants; nothing in this class compares them with its properties.
     */
    public static final String STATUS_DUMMY_PASSWORD = "DUMMY_PASSWORD";
    public static final String STATUS_MIGRATION_USER = "MIGRATION_USER";

    public static My6AccountStatus.Builder builder() {
        // The builder has no defaults, so all eight properties, including the three directory
        // flags, must be set before build().
        return new $$AutoValue_My6AccountStatus.Builder();
    }

    @SerializedName("facebook_account_status")
    public abstract String facebookAccountStatus();

    @SerializedName("google_account_status")
    public abstract String googleAccountStatus();

    /**
     * The directory flags come from the "is_in_*_directory" keys, and nothing here checks that a
     * flag agrees with the matching status string.
     */
    @SerializedName("is_in_facebook_directory")
    public abstract boolean inFacebook();

    @SerializedName("is_in_google_directory")
    public abstract boolean inGoogle();

    @SerializedName("is_in_stormpath_directory")
    public abstract boolean inStormpath();

    @SerializedName("primary_account_status")
    public abstract String primaryAccountStatus();

    @SerializedName("primary_password_status")
    public abstract String primaryPasswordStatus();

    @SerializedName("stormpath_account_status")
    public abstract String stormpathAccountStatus();

    public static TypeAdapter<My6AccountStatus> typeAdapter(Gson gson) {
        return new $AutoValue_My6AccountStatus.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract My6AccountStatus.Builder facebookAccountStatus(String facebookAccountStatus);

        public abstract My6AccountStatus.Builder googleAccountStatus(String googleAccountStatus);

        public abstract My6AccountStatus.Builder inFacebook(boolean inFacebook);

        public abstract My6AccountStatus.Builder inGoogle(boolean inGoogle);

        public abstract My6AccountStatus.Builder inStormpath(boolean inStormpath);

        public abstract My6AccountStatus.Builder primaryAccountStatus(String primaryAccountStatus);

        public abstract My6AccountStatus.Builder primaryPasswordStatus(String primaryPasswordStatus);

        public abstract My6AccountStatus.Builder stormpathAccountStatus(String stormpathAccountStatus);

        public abstract My6AccountStatus build();
    }
}
