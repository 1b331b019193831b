/*
 * Availability holds one property's rate search result, with its id, name, best available rates,
 * restricted discount codes and two direct-billing flags. Gson reads it from JSON through
 * typeAdapter, builder() assembles it by hand, and being Parcelable it can be passed between
 * Android components. Rates nest one level deeper: each BestAvailableRate groups a list of Room
 * entries.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Availability implements Parcelable {

    /**
     * The builder starts with no values, so build() fails unless all six properties have been set,
     * the two booleans included.
     */
    public static Availability.Builder builder() {
        return new $$AutoValue_Availability.Builder();
    }

    @SerializedName("best_available_rates")
    public abstract List<BestAvailableRate> bestAvailableRates();

    @SerializedName("property_id")
    public abstract String propertyId();

    @SerializedName("property_name")
    public abstract String propertyName();

    @SerializedName("restricted_discount_code")
    public abstract List<RateCode> restrictedDiscountCodes();

    /**
     * The two direct-billing flags come from separate keys, and nothing here ties them together,
     * so both may be true or both false.
     */
    @SerializedName("show_directbill_allowed")
    public abstract boolean showDirectBillAllowed();

    @SerializedName("show_directbill_not_allowed")
    public abstract boolean showDirectBillNotAllowed();

    public static TypeAdapter<Availability> typeAdapter(Gson gson) {
        return new $AutoValue_Availability.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Availability.Builder bestAvailableRates(List<BestAvailableRate> bestAvailableRates);

        public abstract Availability.Builder propertyId(String propertyId);

        public abstract Availability.Builder propertyName(String propertyName);

        public abstract Availability.Builder restrictedDiscountCodes(List<RateCode> restrictedDiscountCodes);

        public abstract Availability.Builder showDirectBillAllowed(boolean showDirectBillAllowed);

        public abstract Availability.Builder showDirectBillNotAllowed(boolean showDirectBillNotAllowed);

        public abstract Availability build();
    }
}
