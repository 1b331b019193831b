/*
 * An immutable value type holding one booking's total, its rate for each date and its cancellation
 * policy. Each value is read from the JSON key named in its SerializedName. Instances come either
 * from builder() or from the Gson adapter that typeAdapter supplies.
 */
package com.my6.android.data.api.responses;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.entities.BookingRate;
import com.my6.android.data.api.entities.BookingTotal;
import com.my6.android.data.api.entities.CancellationPolicy;

import java.util.List;

@AutoValue
public abstract class TotalRateResponse {

    public abstract BookingTotal total();

    @SerializedName("rate_by_date") public abstract List<BookingRate> rateByDate();

    @SerializedName("cancellation_policy") public abstract CancellationPolicy cancellationPolicy();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder total(BookingTotal total);

        public abstract Builder rateByDate(List<BookingRate> availavilities);
        public abstract Builder cancellationPolicy(CancellationPolicy cancellationPolicy);

        public abstract TotalRateResponse build();
    }

    public static Builder builder() {
        return new $AutoValue_TotalRateResponse.Builder();
    }

    /**
     * Gson uses this adapter to read and write the snake_case keys named on the accessors, so
     * renaming a JSON key means changing the annotation, not the method name.
     */
    public static TypeAdapter<TotalRateResponse> typeAdapter(Gson gson) {
        return new AutoValue_TotalRateResponse.GsonTypeAdapter(gson);
    }

}
