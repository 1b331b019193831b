package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Value object holding two ints, offset and length. Neither value is range-checked here.
 */
@AutoValue
public abstract class MatchedSubstring implements Parcelable {
    /**
     * Creates a {@link TypeAdapter} parsing JSON into a value object.
     * @param gson the {@link Gson} instance
     */
    public static TypeAdapter<MatchedSubstring> typeAdapter(final Gson gson) {
        return new $AutoValue_MatchedSubstring.GsonTypeAdapter(gson);
    }

    /**
     * Returns builder to assemble object.
     */
    public static Builder builder() {
        return new $$AutoValue_MatchedSubstring.Builder();
    }

    /**
     * These are primitives, so they can never be null. A builder must set both before build()
     * succeeds.
     */
    public abstract int length();
    public abstract int offset();

    /**
     * Builder to assemble an {@link MatchedSubstring}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder length(int length);
        public abstract Builder offset(int offset);

        /**
         * Performs validation of properties and builds {@link MatchedSubstring}.
         */
        public abstract MatchedSubstring build();
    }
}
