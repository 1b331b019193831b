/*
 * KillSwitchContent is one language's entry in KillSwitch.content(), holding a title, message
 * text, a button label for each platform and a fallback URL. Gson reads it from JSON through
 * typeAdapter, or create() makes it from all six strings.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class KillSwitchContent implements Parcelable {

    public static KillSwitchContent.Builder builder() {
        // No defaults are set, so all six properties must be set before build(); create() sets
        // every one.
        return new $$AutoValue_KillSwitchContent.Builder();
    }

    /**
     * Parameters run language, title, message, iOS label, Android label, fallback URL. All six are
     * Strings, so swapping two still compiles and only shows up as wrong text.
     */
    public static KillSwitchContent create(String language, String title, String message,
                                           String btnMessageIOS, String btnMessageAndroid,
                                           String fallbackURL) {
        return builder()
                .language(language)
                .title(title)
                .message(message)
                .btnMessageIOS(btnMessageIOS)
                .btnMessageAndroid(btnMessageAndroid)
                .fallbackURL(fallbackURL)
                .build();
    }

    @SerializedName("btnMessageAndroid")
    public abstract String btnMessageAndroid();

    @SerializedName("btnMessageIOS")
    public abstract String btnMessageIOS();

    @SerializedName("fallbackURL")
    public abstract String fallbackURL();

    @SerializedName("language")
    public abstract String language();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("title")
    public abstract String title();

    public static TypeAdapter<KillSwitchContent> typeAdapter(Gson gson) {
        return new $AutoValue_KillSwitchContent.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract KillSwitchContent.Builder btnMessageAndroid(String btnMessageAndroid);

        public abstract KillSwitchContent.Builder btnMessageIOS(String btnMessageIOS);

        /**
         * The place of build() among the builder methods has no effect, and the setters may be
         * called in any order before it.
         */
        public abstract KillSwitchContent build();

        public abstract KillSwitchContent.Builder fallbackURL(String fallbackURL);

        public abstract KillSwitchContent.Builder language(String language);

        public abstract KillSwitchContent.Builder message(String message);

        public abstract KillSwitchContent.Builder title(String title);
    }
}
