/*
 * Immutable room offer at a property: descriptions, standard and best rate codes with their
 * average rates, availability and two flags, read from JSON through typeAdapter. getRoomName and
 * getRoomShortDescription both derive their text from roomDescription through
 * DateUtils.firstSegment and restOfSegments. withCapitalizedNames uses toBuilder to return a copy
 * whose descriptions are title-cased with StringUtils.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;

@AutoValue
public abstract class Room implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_Room.Builder();
    }

    public static TypeAdapter<Room> typeAdapter(Gson gson) {
        return new $AutoValue_Room.GsonTypeAdapter(gson);
    }

    @SerializedName("room_description")
    public abstract String roomDescription();

    @SerializedName("long_description")
    public abstract String longDescription();

    @SerializedName("room_type_code")
    public abstract String roomTypeCode();

    @SerializedName("currency_code")
    public abstract String currencyCode();

    @SerializedName("standard_rate_code")
    public abstract String standardRateCode();

    @SerializedName("average_standard_rate")
    public abstract double averageStandardRate();

    @SerializedName("standard_rate_name")
    public abstract String standardRateName();

    @SerializedName("best_rate_code")
    public abstract String bestRateCode();

    @SerializedName("average_best_rate")
    public abstract double averageBestRate();

    @SerializedName("best_rate_name")
    public abstract String bestRateName();

    /**
     * An int here, while Rate.totalRoomAvailable is a String.
     */
    @SerializedName("total_room_available")
    public abstract int totalRoomAvailable();

    @SerializedName("rate_changed")
    public abstract boolean rateChanged();

    @SerializedName("exceed_maximum_capacity")
    public abstract boolean exceedMaximumCapacity();

    /**
     * Both getters read the same roomDescription, so changing that field changes both; how it is
     * split, and what happens on null, is up to DateUtils.
     */
    public String getRoomName() {
        return DateUtils.firstSegment(roomDescription());
    }

    public String getRoomShortDescription() {
        return DateUtils.restOfSegments(roomDescription());
    }

    /**
     * Keeps every other field of this room but takes both descriptions from the argument,
     * title-cased; passing a different Room copies its texts onto this room's rates. Returns a new
     * instance and leaves both inputs unchanged.
     */
    public Room withCapitalizedNames(Room room) {
        return toBuilder()
                .roomDescription(StringUtils.toTitleCase(room.roomDescription()))
                .longDescription(StringUtils.toTitleCase(room.longDescription()))
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder roomDescription(String roomDescription);

        public abstract Builder longDescription(String longDescription);

        public abstract Builder roomTypeCode(String roomTypeCode);

        public abstract Builder currencyCode(String currencyCode);

        public abstract Builder standardRateCode(String standardRateCode);

        public abstract Builder averageStandardRate(double averageStandardRate);

        public abstract Builder standardRateName(String standardRateName);

        public abstract Builder bestRateCode(String bestRateCode);

        public abstract Builder averageBestRate(double averageBestRate);

        public abstract Builder bestRateName(String bestRateName);

        public abstract Builder totalRoomAvailable(int totalRoomAvailable);

        public abstract Builder rateChanged(boolean rateChanged);

        public abstract Builder exceedMaximumCapacity(boolean exceedMaximumCapacity);

        public abstract Room build();
    }

    /**
     * Copies all thirteen accessor values into a Builder; withCapitalizedNames relies on this to
     * keep the fields it does not override.
     */
    public Builder toBuilder() {
        return new $$AutoValue_Room.Builder(this);
    }

}
