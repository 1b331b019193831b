/*
 * AvailableRate carries the rates for one stay, identified by arrival date, departure date and
 * adult count. Gson reads it from JSON through typeAdapter, or builder() assembles it; it is
 * Parcelable so it can travel between Android components.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class AvailableRate implements Parcelable {

    public static AvailableRate.Builder builder() {
        return new $$AutoValue_AvailableRate.Builder();
    }

    /**
     * Dates stay as the raw strings from the payload, and nothing here parses or orders them.
     */
    @SerializedName("arrival_date")
    public abstract String arrivalDate();

    @SerializedName("departure_date")
    public abstract String departureDate();

    /**
     * Read as an int here, while Itinerary keeps the same key as a String.
     */
    @SerializedName("number_of_adults")
    public abstract int numberOfAdults();

    public abstract List<Rate> rates();

    public static TypeAdapter<AvailableRate> typeAdapter(Gson gson) {
        return new $AutoValue_AvailableRate.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract AvailableRate.Builder arrivalDate(String arrivalDate);

        public abstract AvailableRate.Builder departureDate(String departureDate);

        /**
         * Like every property, this must be set before build(), since the builder has no defaults.
         */
        public abstract AvailableRate.Builder numberOfAdults(int numberOfAdults);

        public abstract AvailableRate.Builder rates(List<Rate> rates);

        public abstract AvailableRate build();
    }
}
