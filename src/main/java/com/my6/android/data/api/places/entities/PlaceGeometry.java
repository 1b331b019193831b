package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Represents the geometry of a place, holding its location.
 */
@AutoValue
public abstract class PlaceGeometry implements Parcelable {

    /**
     * Creates a TypeAdapter for the JSON object read under "geometry" in PlaceDetails.
     */
    public static TypeAdapter<PlaceGeometry> typeAdapter(final Gson gson) {
        return new $AutoValue_PlaceGeometry.GsonTypeAdapter(gson);
    }

    /**
     * Returns builder to assemble object.
     */
    public static Builder builder() {
        return new $$AutoValue_PlaceGeometry.Builder();
    }

    /**
     * Location is the only part of the geometry that is kept.
     */
    public abstract PlaceLocation location();

    /**
     * Builder to assemble an {@link PlaceGeometry}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder location(PlaceLocation location);

        /**
         * Performs validation of properties and builds {@link PlaceGeometry}.
         */
        public abstract PlaceGeometry build();
    }
}
