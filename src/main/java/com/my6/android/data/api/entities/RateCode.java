/*
 * Immutable rate code with its display name and discount percentage, read from JSON through
 * typeAdapter (keys "rate_code" and "discount_percentage") or assembled with the Builder.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RateCode implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_RateCode.Builder();
    }

    public static TypeAdapter<RateCode> typeAdapter(Gson gson) {
        return new $AutoValue_RateCode.GsonTypeAdapter(gson);
    }

    public abstract String name();

    @SerializedName("rate_code")
    public abstract String rateCode();

    @SerializedName("discount_percentage")
    public abstract double discountPercentage();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder rateCode(String rateCode);

        public abstract Builder discountPercentage(double discountPercentage);

        public abstract RateCode build();
    }
}
