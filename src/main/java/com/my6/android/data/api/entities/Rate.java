/*
 * Immutable rate quote for one property, read from JSON through typeAdapter or built with the
 * Builder. getPrice chooses the price to display from the standard, best, cp and rs rates and
 * reports whether the rs rate under the MY6DEAL code won. The isCp flag selects between two
 * separate rule sets.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;
import android.util.Pair;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Rate implements Parcelable {
    /**
     * getPrice compares the trimmed rsCode against this value; the field is not final, so
     * reassigning it changes every later getPrice result.
     */
    public static String MY6DEAL = "MY6DEAL";

    public static Builder builder() {
        return new $$AutoValue_Rate.Builder();
    }

    public static TypeAdapter<Rate> typeAdapter(Gson gson) {
        return new $AutoValue_Rate.GsonTypeAdapter(gson);
    }

    @SerializedName("property_id")
    public abstract int propertyId();

    public abstract boolean availability();

    public abstract String currency();

    @SerializedName("standard_rate")
    public abstract double standardRate();

    @SerializedName("best_rate")
    public abstract double bestRate();

    @SerializedName("total_room_available")
    public abstract String totalRoomAvailable();

    @SerializedName("rs_code")
    public abstract String rsCode();

    @SerializedName("rs_discount_rate")
    public abstract double rsDiscountRate();

    @SerializedName("cp_discount_rate")
    public abstract double cpDiscountRate();

    @SerializedName("cp_discount_availability")
    public abstract boolean cpDiscountAvailability();

    public abstract boolean showMy6Rate();

    public abstract int index();

    /**
     * Returns (price, isProcessedRsRate). rsCode() must not be null, since both branches call
     * trim() on it; an rs rate of 0 or less is never chosen.
     */
    public Pair<Double, Boolean> getPrice(boolean isCp) {
        boolean isProcessedRsRate = false;
        double price;

        if(isCp) {
            // Example: cp available at 80 with a MY6DEAL rs rate of 70 gives (70, true); an rs
            // rate of 90 gives (80, false).
            price = cpDiscountAvailability() ? cpDiscountRate() : bestRate();

            if (rsCode().trim().equals(MY6DEAL)
                    && rsDiscountRate() > 0.0
                    && rsDiscountRate() < price) {
                price = rsDiscountRate();
                isProcessedRsRate = true;
            }

        } else {
            // Example with standard 100 and best 90: rs 80 gives (80, true); rs 95 gives (90,
            // false) because best is lower; rs 120 falls back to the lower of standard and best,
            // (90, false).
            if (rsCode().trim().equals(MY6DEAL)
                    && (rsDiscountRate() > 0.0)) {
                if (rsDiscountRate() < standardRate()) {
                    if (rsDiscountRate() > bestRate()) {
                        price = bestRate();
                    } else {
                        price = rsDiscountRate();
                        isProcessedRsRate = true;
                    }
                } else if (standardRate() < bestRate()) {
                    price = standardRate();
                } else {
                    price = bestRate();
                }
            } else {
                // Without a usable MY6DEAL rate the lower of standard and best wins; on a tie best
                // is returned.
                price = standardRate() < bestRate() ? standardRate() : bestRate();
            }
        }

        return new Pair<>(
                price,
                isProcessedRsRate
        );
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder propertyId(int propertyId);

        public abstract Builder availability(boolean availability);

        public abstract Builder currency(String currency);

        public abstract Builder standardRate(double standardRate);

        public abstract Builder bestRate(double bestRate);

        public abstract Builder totalRoomAvailable(String totalRoomAvailable);

        public abstract Builder rsDiscountRate(double rsDiscountRate);

        public abstract Builder cpDiscountRate(double cpDiscountRate);

        public abstract Builder cpDiscountAvailability(boolean cpDiscountAvailability);

        public abstract Builder showMy6Rate(boolean showMy6Rate);

        public abstract Builder index(int index);

        public abstract Builder rsCode(String rsCode);

        public abstract Rate build();
    }
}
