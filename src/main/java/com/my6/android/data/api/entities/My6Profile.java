/*
 * My6Profile wraps a Profile together with an access token and a ready-to-check-out flag.
 * builder() presets all three, so EMPTY needs no input, and hasCreditCardInfo() reports whether
 * the wrapped profile holds a complete card.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class My6Profile implements Parcelable {

    public static final My6Profile EMPTY = My6Profile.builder().build();

    public static My6Profile.Builder builder() {
        return new $$AutoValue_My6Profile.Builder()
                .profile(Profile.EMPTY)
                .readyToCheckOut(false)
                .accessToken("");
    }

    @SerializedName("access_token")
    public abstract String accessToken();

    public abstract Profile profile();

    @SerializedName("ready_to_check_out")
    public abstract boolean readyToCheckOut();

    public static TypeAdapter<My6Profile> typeAdapter(Gson gson) {
        return new $AutoValue_My6Profile.GsonTypeAdapter(gson);
    }

    /**
     * Checks for a null card before calling notEmpty(); with the default Profile.EMPTY, the check
     * consults CreditCardInfo.EMPTY.
     */
    public boolean hasCreditCardInfo() {
        return profile().creditCardInfo() != null && profile().creditCardInfo().notEmpty();
    }

    /**
     * Copies all three values, so setting only accessToken on the copy keeps the current profile
     * and flag.
     */
    public My6Profile.Builder toBuilder() {
        return new $$AutoValue_My6Profile.Builder(this);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder profile(Profile profile);

        public abstract Builder readyToCheckOut(boolean readyToCheckOut);

        public abstract Builder accessToken(String accessToken);

        public abstract My6Profile build();
    }
}
