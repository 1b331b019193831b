/*
 * A value object for one search, built through Builder. Builder fills a private scratch Search and
 * copies it on build, so a builder can keep changing or be reused without touching the instances
 * it has already produced. toBuilder goes the other way and seeds a builder with every field.
 * equals and hashCode read the same six fields.
 */
package com.my6.android.data.search;

import com.my6.android.data.api.places.entities.PlacePrediction;

import org.threeten.bp.LocalDate;

/**
 * One search the user chose: a place prediction, or a motel (brand and property id, its name as
 * the prediction's description, its coordinates). The date is the day it was saved to the recent
 * searches; it takes no part in equality.
 */
public class Search {
    /**
     * A search for nothing in particular: no prediction and no coordinates.
     */
    public static final Search DEFAULT = builder().build();

    private boolean property;
    private String brandId;
    private int propertyId;
    private PlacePrediction prediction;
    private double latitude;
    private double longitude;
    /**
     * Kept as the text from LocalDate.toString, in yyyy-MM-dd form, and parsed back on each
     * getDate call.
     */
    private String date;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isProperty() {
        return property;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getPropertyId() {
        return propertyId;
    }

    /**
     * A property id of 0 counts as no id; every builder starts with that value.
     */
    public boolean hasPropertyId() {
        return propertyId != 0;
    }

    /**
     * getPrediction, getPlacePrediction and place all return this same field.
     */
    public PlacePrediction getPrediction() {
        return prediction;
    }

    public PlacePrediction getPlacePrediction() {
        return prediction;
    }

    public PlacePrediction place() {
        return prediction;
    }

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }

    /**
     * Parses a new LocalDate on each call; returns null when no date was set.
     */
    public LocalDate getDate() {
        return date == null ? null : LocalDate.parse(date);
    }

    /**
     * Copies every field, the date included, so a rebuilt search keeps its date unless setDate is
     * called again.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.search.property = property;
        builder.search.brandId = brandId;
        builder.search.propertyId = propertyId;
        builder.search.prediction = prediction;
        builder.search.latitude = latitude;
        builder.search.longitude = longitude;
        builder.search.date = date;
        return builder;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Search)) return false;
        Search other = (Search) o;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode below.
        return property == other.property
                && propertyId == other.propertyId
                && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0
                && (brandId == null ? other.brandId == null : brandId.equals(other.brandId))
                && (prediction == null ? other.prediction == null : prediction.equals(other.prediction));
    }

    /**
     * Combines the same fields as equals with the 31 multiplier, so equal searches hash alike. For
     * example, DEFAULT has false, 0, 0.0, 0.0, null and null, and each step adds 0, so it hashes
     * to 0.
     */
    @Override public int hashCode() {
        int result = property ? 1 : 0;
        result = 31 * result + propertyId;
        result = 31 * result + Double.valueOf(latitude).hashCode();
        result = 31 * result + Double.valueOf(longitude).hashCode();
        result = 31 * result + (brandId == null ? 0 : brandId.hashCode());
        result = 31 * result + (prediction == null ? 0 : prediction.hashCode());
        return result;
    }

    public static final class Builder {
        /**
         * The scratch instance the setters write into. build copies it, so later setter calls
         * don't reach searches that were already built.
         */
        private final Search search = new Search();

        public Builder setProperty(boolean property) {
            search.property = property;
            return this;
        }

        public Builder setBrandId(String brandId) {
            search.brandId = brandId;
            return this;
        }

        public Builder setPropertyId(int propertyId) {
            search.propertyId = propertyId;
            return this;
        }

        public Builder setPrediction(PlacePrediction prediction) {
            search.prediction = prediction;
            return this;
        }

        public Builder setLatitude(double latitude) {
            search.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            search.longitude = longitude;
            return this;
        }

        /**
         * Stores null when given null, and getDate then returns null.
         */
        public Builder setDate(LocalDate date) {
            search.date = date == null ? null : date.toString();
            return this;
        }

        public Search build() {
            Search built = new Search();
            built.property = search.property;
            built.brandId = search.brandId;
            built.propertyId = search.propertyId;
            built.prediction = search.prediction;
            built.latitude = search.latitude;
            built.longitude = search.longitude;
            built.date = search.date;
            return built;
        }
    }
}
