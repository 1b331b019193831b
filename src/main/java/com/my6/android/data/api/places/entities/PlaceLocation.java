package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Represents a location, holding its latitude and longitude.
 */
@AutoValue
public abstract class PlaceLocation implements Parcelable {
    /**
     * Creates a {@link TypeAdapter} parsing JSON into a value object.
     * @param gson the {@link Gson} instance
     */
    public static TypeAdapter<PlaceLocation> typeAdapter(final Gson gson) {
        // Creates a TypeAdapter parsing JSON into a value object.
        return new $AutoValue_PlaceLocation.GsonTypeAdapter(gson);
    }

    /**
     * Returns builder to assemble object.
     */
    public static Builder builder() {
        return new $$AutoValue_PlaceLocation.Builder();
    }

    /**
     * These are primitive doubles, so they are never null. Neither value is range-checked here.
     */
    public abstract double lat();
    public abstract double lng();

    /**
     * Builder to assemble an {@link PlaceLocation}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder lat(double lat);
        public abstract Builder lng(double lng);

        /**
         * Performs validation of properties and builds {@link PlaceLocation}.
         */
        public abstract PlaceLocation build();
    }
}
