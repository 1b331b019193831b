/*
 * Itinerary summarises one stay: check-in and check-out dates, adult and child counts, night
 * count, room description and corporate number. Gson reads it from JSON through typeAdapter,
 * builder() assembles it, and it is Parcelable.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Itinerary implements Parcelable {

    /**
     * No defaults are preset, so build() fails unless all seven properties are set,
     * corporateNumber included. A null is rejected too, since no property is marked nullable.
     */
    public static Itinerary.Builder builder() {
        return new $$AutoValue_Itinerary.Builder();
    }

    @SerializedName("check_in_date")
    public abstract String checkInDate();

    @SerializedName("check_out_date")
    public abstract String checkOutDate();

    @SerializedName("corporate_number")
    public abstract String corporateNumber();

    /**
     * Counts are kept as strings, for example "2" rather than 2, unlike
     * AvailableRate.numberOfAdults(), so they must be parsed before any arithmetic.
     */
    @SerializedName("number_of_adults")
    public abstract String numberOfAdults();

    @SerializedName("number_of_children")
    public abstract String numberOfChildren();

    /**
     * The night count is read as given and is not derived from the two dates here.
     */
    @SerializedName("number_of_nights")
    public abstract String numberOfNights();

    @SerializedName("room_description")
    public abstract String roomDescription();

    public static TypeAdapter<Itinerary> typeAdapter(Gson gson) {
        return new $AutoValue_Itinerary.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Itinerary.Builder checkInDate(String checkInDate);

        public abstract Itinerary.Builder checkOutDate(String checkOutDate);

        public abstract Itinerary.Builder corporateNumber(String corporateNumber);

        public abstract Itinerary.Builder numberOfAdults(String numberOfAdults);

        public abstract Itinerary.Builder numberOfChildren(String numberOfChildren);

        public abstract Itinerary.Builder numberOfNights(String numberOfNights);

        public abstract Itinerary.Builder roomDescription(String roomDescription);

        public abstract Itinerary build();
    }
}
