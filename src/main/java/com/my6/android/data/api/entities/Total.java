/*
 * Immutable price total with amount, currency and tax rate, read from the JSON members "amount",
 * "currency" and "tax_rate" or set through the Builder.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Total implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_Total.Builder();
    }

    public static TypeAdapter<Total> typeAdapter(Gson gson) {
        return new $AutoValue_Total.GsonTypeAdapter(gson);
    }

    /**
     * Boxed Float, so it can be null; unboxing a null amount to float throws NullPointerException.
     */
    @SerializedName("amount")
    public abstract Float amount();

    @SerializedName("currency")
    public abstract String currency();

    @SerializedName("tax_rate")
    public abstract String taxRate();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder amount(Float amount);

        public abstract Builder currency(String currency);

        public abstract Builder taxRate(String taxRate);

        public abstract Total build();
    }
}
