/*
 * Describes an amenity as four JSON-mapped string properties, each @SerializedName giving its key,
 * and hands out both a Gson adapter and a Builder for building instances.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Amenity implements Parcelable {
    @SerializedName("amenity_id")
    public abstract String id();
    @SerializedName("amenity_description")
    public abstract String amenityDescription();
    @SerializedName("long_description")
    public abstract String longDescription();
    @SerializedName("short_description")
    public abstract String shortDescription();

    /**
     * The Gson adapter is fully implemented in $AutoValue_Amenity.GsonTypeAdapter; this method
     * only creates one bound to the given Gson.
     */
    public static TypeAdapter<Amenity> typeAdapter(Gson gson) {
        return new $AutoValue_Amenity.GsonTypeAdapter(gson);
    }

    /**
     * Each call returns a fresh Builder, so a half-filled builder is never shared between callers.
     */
    public static Builder builder() {
        return new $$AutoValue_Amenity.Builder();
    }

    public static abstract class Builder {
        public abstract Builder id(String id);
        public abstract Builder amenityDescription(String amenityDescription);
        public abstract Builder longDescription(String longDescription);
        public abstract Builder shortDescription(String shortDescription);
        public abstract Amenity build();
    }
}
