/*
 * KillSwitch carries an app-gating configuration: store links and minimum versions for Android and
 * iOS, Android flags for an inactive API and a forced update, and a list of per-language
 * KillSwitchContent messages. Gson reads it through typeAdapter, create() builds one from all
 * seven values, and toBuilder() copies one so a single value can be changed.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class KillSwitch implements Parcelable {

    /**
     * The builder has no defaults, so every property must be set before build(); create() and
     * toBuilder() both set all seven.
     */
    public static KillSwitch.Builder builder() {
        return new $$AutoValue_KillSwitch.Builder();
    }

    public static KillSwitch create(
            String androidStoreLink,
            boolean apiInactive,
            boolean forceUpdate,
            String iosStoreLink,
            String minAndroid,
            String minIos,
            List<KillSwitchContent> content) {
        return builder()
                .androidStoreLink(androidStoreLink)
                .apiInactive(apiInactive)
                .forceUpdate(forceUpdate)
                .iosStoreLink(iosStoreLink)
                .minAndroid(minAndroid)
                .minIos(minIos)
                .content(content)
                .build();
    }

    @SerializedName("androidStoreLink")
    public abstract String androidStoreLink();

    /**
     * The two booleans come from the Android-specific keys "apiInactiveAndroid" and
     * "forceUpdateAndroid"; no iOS flags are read.
     */
    @SerializedName("apiInactiveAndroid")
    public abstract boolean apiInactive();

    @SerializedName("content")
    public abstract List<KillSwitchContent> content();

    @SerializedName("forceUpdateAndroid")
    public abstract boolean forceUpdate();

    @SerializedName("iosStoreLink")
    public abstract String iosStoreLink();

    /**
     * Minimum versions stay strings, and nothing here parses them or compares them with any
     * running version.
     */
    @SerializedName("minAndroid")
    public abstract String minAndroid();

    @SerializedName("minIos")
    public abstract String minIos();

    public static TypeAdapter<KillSwitch> typeAdapter(Gson gson) {
        return new $AutoValue_KillSwitch.GsonTypeAdapter(gson);
    }

    // Returns a builder initialised with the current values.
    public KillSwitch.Builder toBuilder() {
        // Copies through builder() one property at a time, so a new property must be added here as
        // well, or build() on the copy fails for the unset value.
        return builder()
                .androidStoreLink(androidStoreLink())
                .apiInactive(apiInactive())
                .forceUpdate(forceUpdate())
                .iosStoreLink(iosStoreLink())
                .minAndroid(minAndroid())
                .minIos(minIos())
                .content(content());
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract KillSwitch.Builder androidStoreLink(String androidStoreLink);

        public abstract KillSwitch.Builder apiInactive(boolean apiInactive);

        public abstract KillSwitch.Builder content(List<KillSwitchContent> content);

        public abstract KillSwitch.Builder forceUpdate(boolean forceUpdate);

        public abstract KillSwitch.Builder iosStoreLink(String iosStoreLink);

        public abstract KillSwitch.Builder minAndroid(String minAndroid);

        public abstract KillSwitch.Builder minIos(String minIos);

        public abstract KillSwitch build();
    }
}
