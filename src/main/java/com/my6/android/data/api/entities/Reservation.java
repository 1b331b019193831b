/*
 * Immutable record of one booking, read from JSON through typeAdapter or built and copied with the
 * Builder and toBuilder. Alongside the AutoValue accessors it carries two mutable fields, res and
 * rs, holding a Reservations.FSReservation and a UserReservationsResponse.ReservationList that
 * callers attach through the setters. Because these are plain fields rather than accessors,
 * AutoValue leaves them out of equals, hashCode and the Builder.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.responses.Reservations;
import com.my6.android.data.api.responses.UserReservationsResponse;

@AutoValue
public abstract class Reservation implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_Reservation.Builder();
    }

    public static TypeAdapter<Reservation> typeAdapter(Gson gson) {
        return new $AutoValue_Reservation.GsonTypeAdapter(gson);
    }

    @SerializedName("brand_id")
    public abstract String brandId();

    /**
     * A String here, while Property.propertyId is an int, so matching a reservation to its
     * property needs a conversion.
     */
    @SerializedName("property_id")
    public abstract String propertyId();

    @SerializedName("confirmation_number")
    public abstract String confirmationNumber();

    @SerializedName("cancellation_number")
    public abstract String cancellationNumber();

    @SerializedName("number_of_adults")
    public abstract int numberOfAdults();

    @SerializedName("itinerary")
    public abstract Itinerary itinerary();

    @SerializedName("check_in_date")
    public abstract String checkInDate();

    @SerializedName("check_out_date")
    public abstract String checkOutDate();

    @SerializedName("property_name")
    public abstract String propertyName();

    public abstract int index();

    @SerializedName("total")
    public abstract Total total();

    @SerializedName("room_description")
    public abstract String roomDescription();

    @SerializedName("number_of_nights")
    public abstract int numberOfNights();

    @SerializedName("total_rate")
    public abstract double totalRate();

    @SerializedName("reservation_id")
    public abstract String reservationId();

    /**
     * A new instance, including one made by toBuilder().build(), starts with res and rs null; they
     * must be set again through the setters.
     */
    @SerializedName("res")
    private Reservations.FSReservation res;

    @SerializedName("rs")
    private UserReservationsResponse.ReservationList rs;

    public Reservations.FSReservation getRes() {
        return res;
    }

    public UserReservationsResponse.ReservationList getRs() {
        return rs;
    }

    /**
     * These setters mutate an instance that is otherwise immutable, so every holder of the same
     * Reservation sees the change.
     */
    public void setRes(Reservations.FSReservation res) {
        this.res = res;
    }

    public void setRs(UserReservationsResponse.ReservationList rs) {
        this.rs = rs;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder brandId(String brandId);

        public abstract Builder propertyId(String propertyId);

        public abstract Builder confirmationNumber(String confirmationNumber);

        public abstract Builder cancellationNumber(String cancellationNumber);

        public abstract Builder numberOfAdults(int numberOfAdults);

        public abstract Builder itinerary(Itinerary itinerary);

        public abstract Builder checkInDate(String checkInDate);

        public abstract Builder checkOutDate(String checkOutDate);

        public abstract Builder propertyName(String propertyName);

        public abstract Builder index(int index);

        public abstract Builder total(Total total);

        public abstract Builder roomDescription(String roomDescription);

        public abstract Builder numberOfNights(int numberOfNights);

        public abstract Builder totalRate(double totalRate);

        public abstract Builder reservationId(String reservationId);

        public abstract Reservation build();
    }

    /**
     * Copies every accessor value into a new Builder so a caller can change a few and build a new
     * Reservation; the original is left as it is.
     */
    public Builder toBuilder() {
        return new $$AutoValue_Reservation.Builder(this);
    }
}
