/*
 * BookingRate describes the price for one check-in date, keeping the best rate and the standard
 * rate side by side with the name and amount of each. Gson reads it from JSON through typeAdapter,
 * builder() assembles it by hand, and it is Parcelable.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BookingRate implements Parcelable {

    /**
     * The builder has no defaults, so all six properties must be set before build().
     */
    public static BookingRate.Builder builder() {
        return new $$AutoValue_BookingRate.Builder();
    }

    /**
     * Amounts are doubles in the currency given by currency(), and no rounding or comparison of
     * the best and standard amounts happens here.
     */
    @SerializedName("best_rate_amount")
    public abstract double bestRateAmount();

    @SerializedName("best_rate_name")
    public abstract String bestRateName();

    @SerializedName("check_in_date")
    public abstract String checkInDate();

    public abstract String currency();

    @SerializedName("standard_rate_amount")
    public abstract double standardRateAmount();

    @SerializedName("standard_rate_name")
    public abstract String standardRateName();

    public static TypeAdapter<BookingRate> typeAdapter(Gson gson) {
        return new $AutoValue_BookingRate.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract BookingRate.Builder bestRateAmount(double bestRateAmount);

        public abstract BookingRate.Builder bestRateName(String bestRateName);

        public abstract BookingRate.Builder checkInDate(String checkInDate);

        public abstract BookingRate.Builder currency(String currency);

        public abstract BookingRate.Builder standardRateAmount(double standardRateAmount);

        public abstract BookingRate.Builder standardRateName(String standardRateName);

        public abstract BookingRate build();
    }
}
