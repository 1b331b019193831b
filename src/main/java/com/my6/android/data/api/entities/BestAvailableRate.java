/*
 * BestAvailableRate pairs a rate name with the per-room entries from the "rate_by_rooms" key. It
 * is the element type of Availability.bestAvailableRates(), read by Gson through typeAdapter or
 * built with builder().
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class BestAvailableRate implements Parcelable {

    /**
     * No defaults are set, so build() needs both the name and the room list.
     */
    public static BestAvailableRate.Builder builder() {
        return new $$AutoValue_BestAvailableRate.Builder();
    }

    public abstract String name();

    @SerializedName("rate_by_rooms")
    public abstract List<Room> rateByRooms();

    public static TypeAdapter<BestAvailableRate> typeAdapter(Gson gson) {
        return new $AutoValue_BestAvailableRate.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract BestAvailableRate.Builder name(String name);

        public abstract BestAvailableRate.Builder rateByRooms(List<Room> rateByRooms);

        public abstract BestAvailableRate build();
    }
}
