/*
 * BookingTotal holds a booking's summed amounts in one currency. Gson reads it from JSON through
 * typeAdapter, builder() assembles it by hand, and it is Parcelable.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BookingTotal implements Parcelable {

    /**
     * No defaults are preset, so build() needs all five properties.
     */
    public static BookingTotal.Builder builder() {
        return new $$AutoValue_BookingTotal.Builder();
    }

    public abstract String currency();

    @SerializedName("discount_rate_total")
    public abstract double discountRateTotal();

    /**
     * The grand total is taken as delivered and is not computed from the other totals in this
     * class.
     */
    @SerializedName("grand_total")
    public abstract double grandTotal();

    @SerializedName("standard_rate_total")
    public abstract double standardRateTotal();

    /**
     * Unlike the other totals this one is a String, so it cannot be added to them without being
     * parsed first.
     */
    @SerializedName("tax_total")
    public abstract String taxTotal();

    public static TypeAdapter<BookingTotal> typeAdapter(Gson gson) {
        return new $AutoValue_BookingTotal.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract BookingTotal.Builder currency(String currency);

        public abstract BookingTotal.Builder discountRateTotal(double discountRateTotal);

        public abstract BookingTotal.Builder grandTotal(double grandTotal);

        public abstract BookingTotal.Builder standardRateTotal(double standardRateTotal);

        public abstract BookingTotal.Builder taxTotal(String taxTotal);

        public abstract BookingTotal build();
    }
}
