package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a review of a place.
 */
@AutoValue
public abstract class PlaceReview implements Parcelable {

    /**
     * Creates a {@link TypeAdapter} parsing JSON into a value object.
     * @param gson the {@link Gson} instance
     */
    public static TypeAdapter<PlaceReview> typeAdapter(final Gson gson) {
        return new $AutoValue_PlaceReview.GsonTypeAdapter(gson);
    }

    /**
     * Returns builder to assemble object.
     */
    public static Builder builder() {
        return new $$AutoValue_PlaceReview.Builder();
    }

    /**
     * The author name is read from the JSON key "name".
     */
    @SerializedName("name") public abstract String authorName();
    /**
     * The parcel form carries a null marker for this field and for profilePhotoUrl.
     */
    @SerializedName("author_url") public abstract String authorUrl();
    public abstract String date();
    @SerializedName("profile_photo_url") public abstract String profilePhotoUrl();
    public abstract int rating();
    public abstract String text();

    public String getProfileUrl() {
        if (profilePhotoUrl() != null && profilePhotoUrl().startsWith("//")) {
            return "https:" + profilePhotoUrl();
        } else {
            return profilePhotoUrl();
        }
    }

    /**
     * Builder to assemble an {@link PlaceReview}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder authorName(String authorName);

        public abstract Builder authorUrl(String authorUrl);

        public abstract Builder date(String date);

        public abstract Builder profilePhotoUrl(String profilePhotoUrl);

        public abstract Builder rating(int rating);

        public abstract Builder text(String text);

        /**
         * Performs validation of properties and builds {@link PlaceReview}.
         */
        public abstract PlaceReview build();
    }
}
