package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Represents a place prediction with its description, matched substrings and place id.
 */
@AutoValue
public abstract class PlacePrediction implements Parcelable {
    /**
     * Defaults all three properties, so a builder that sets nothing still builds. EMPTY depends on
     * this; callers may override any default.
     */
    public static Builder builder() {
        return new $$AutoValue_PlacePrediction.Builder()
                .matchedSubstrings(Collections.emptyList())
                .description("")
                .placeId("");
    }

    /**
     * Creates a {@link TypeAdapter} parsing JSON into a value object.
     * @param gson the {@link Gson} instance
     */
    public static TypeAdapter<PlacePrediction> typeAdapter(final Gson gson) {
        return new $AutoValue_PlacePrediction.GsonTypeAdapter(gson);
    }

    /**
     * Shared placeholder with an empty description, an empty placeId and no matched substrings.
     */
    public static final PlacePrediction EMPTY = PlacePrediction.builder().build();

    public abstract String description();
    /**
     * The list comes from the JSON key "matched_substrings".
     */
    @SerializedName("matched_substrings") public abstract List<MatchedSubstring> matchedSubstrings();
    @SerializedName("place_id") public abstract String placeId();

    /**
     * Builder to assemble an {@link PlacePrediction}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder description(String description);

        public abstract Builder matchedSubstrings(List<MatchedSubstring> matchedSubstrings);

        public abstract Builder placeId(String placeId);

        /**
         * Performs validation of properties and builds {@link PlacePrediction}.
         */
        public abstract PlacePrediction build();
    }
}
