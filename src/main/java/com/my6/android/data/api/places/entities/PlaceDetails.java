/*
 * Holds place details that Gson parses through typeAdapter or that the builder assembles. The JSON
 * keys review-1 to review-5 fill five separate review properties, any of which may be null.
 * reviews() gathers the non-null ones into one list in slot order and keeps that list in a field
 * for later calls.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the details of a place: its geometry, rating and up to five reviews.
 */
@AutoValue
public abstract class PlaceDetails implements Parcelable {

    /**
     * Creates a {@link TypeAdapter} parsing JSON into a value object.
     * @param gson the {@link Gson} instance
     */
    public static TypeAdapter<PlaceDetails> typeAdapter(final Gson gson) {
        return new $AutoValue_PlaceDetails.GsonTypeAdapter(gson);
    }

    /**
     * Returns builder to assemble object.
     */
    public static Builder builder() {
        return new $$AutoValue_PlaceDetails.Builder();
    }

    /**
     * The JSON key property_id maps to id(), and place_id maps to placeId().
     */
    @SerializedName("property_id") public abstract String id();
    @SerializedName("place_id") public abstract String placeId();
    public abstract PlaceGeometry geometry();
    public abstract double rating();
    @SerializedName("review-1") public abstract PlaceReview placeReview1();
    @SerializedName("review-2") public abstract PlaceReview placeReview2();
    @SerializedName("review-3") public abstract PlaceReview placeReview3();
    @SerializedName("review-4") public abstract PlaceReview placeReview4();
    @SerializedName("review-5") public abstract PlaceReview placeReview5();

    /**
     * AutoValue generates only from abstract accessors, so this plain field is not a value
     * property. It is filled lazily by reviews().
     */
    private List<PlaceReview> compiledReviews;

    /**
     * Slots are checked 1 through 5, and only non-null reviews are kept. For example, if only
     * review-1 and review-3 are present, the result is [review1, review3]. If all five are null,
     * the result is an empty list, which is cached as well. Callers receive the cached ArrayList
     * itself, so any change they make to it shows in later calls.
     */
    public List<PlaceReview> reviews() {
        if (compiledReviews != null) {
            return compiledReviews;
        }

        // Capacity 5 matches the five review slots, so the list never grows past its initial size.
        compiledReviews = new ArrayList<>(5);
        if (placeReview1() != null) {
            compiledReviews.add(placeReview1());
        }
        if (placeReview2() != null) {
            compiledReviews.add(placeReview2());
        }
        if (placeReview3() != null) {
            compiledReviews.add(placeReview3());
        }
        if (placeReview4() != null) {
            compiledReviews.add(placeReview4());
        }
        if (placeReview5() != null) {
            compiledReviews.add(placeReview5());
        }

        return compiledReviews;
    }

    /**
     * Setters mirror the nine accessors; placeId and id are separate properties mapped to
     * different JSON keys.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder geometry(PlaceGeometry geometry);

        public abstract Builder rating(double rating);

        public abstract Builder placeId(String placeId);

        public abstract Builder placeReview1(PlaceReview placeReview1);

        public abstract Builder placeReview2(PlaceReview placeReview2);

        public abstract Builder placeReview3(PlaceReview placeReview3);

        public abstract Builder placeReview4(PlaceReview placeReview4);

        public abstract Builder placeReview5(PlaceReview placeReview5);

        /**
         * Performs validation of properties and builds {@link PlaceDetails}.
         */
        public abstract PlaceDetails build();
    }
}
