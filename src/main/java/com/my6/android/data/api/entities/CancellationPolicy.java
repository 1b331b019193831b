/*
 * CancellationPolicy carries the cancel date, cancel time and first-night rate as three strings.
 * It has no builder, so instances come from Gson through typeAdapter or from a Parcel.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CancellationPolicy implements Parcelable {

    @SerializedName("cancel_date")
    public abstract String cancelDate();

    @SerializedName("cancel_time")
    public abstract String cancelTime();

    @SerializedName("first_night_rate")
    public abstract String firstNightRate();

    public static TypeAdapter<CancellationPolicy> typeAdapter(Gson gson) {
        return new $AutoValue_CancellationPolicy.GsonTypeAdapter(gson);
    }
}
