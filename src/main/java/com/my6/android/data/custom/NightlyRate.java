/*
 * Immutable, parcelable pair of a nightly rate amount and its currency, both kept as strings;
 * instances are made through builder() by setting both values and calling build.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NightlyRate implements Parcelable {

    public abstract String getAmount();
    public abstract String getCurrency();

    public static NightlyRate.NightlyRateBuilder builder() {
        return new $AutoValue_NightlyRate.AutoValueNightlyRateBuilder();
    }

    @AutoValue.Builder
    public static abstract class NightlyRateBuilder {
        public abstract NightlyRateBuilder setAmount(String amount);
        public abstract NightlyRateBuilder setCurrency(String currency);
        public abstract NightlyRate build();
    }
}
