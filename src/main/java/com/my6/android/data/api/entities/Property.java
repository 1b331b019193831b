/*
 * Immutable model of a single hotel property. Gson reads and writes it through typeAdapter,
 * mapping each abstract accessor to the JSON member named in its @SerializedName, while the nested
 * Builder lets code assemble an instance by hand, as StaticProperties does from a reduced set of
 * fields. Being Parcelable, an instance can be passed between Android components.
 * getFormattedAddress is the only derived value: it joins the first line of the nested Address
 * with city, state and zip into a two-line postal string.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.property.Address;
import com.my6.android.data.api.property.RoomType;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class Property implements Parcelable {

    /**
     * Street line, a newline, then "city, state zip". The four placeholders are filled in the
     * order getFormattedAddress passes its arguments, so changing one without the other swaps the
     * parts.
     */
    private static final String ADDRESS_FORMAT = "%s\n%s, %s %s";

    /**
     * Starts an empty builder; chain the setters below and finish with build().
     */
    public static Builder builder() {
        return new $$AutoValue_Property.Builder();
    }

    /**
     * Example: address line "1 Main St", city "Springfield", state "IL" and zip "62701" give "1
     * Main St\nSpringfield, IL 62701". A null city, state or zip prints as the text "null", while
     * a null address() throws NullPointerException before any formatting happens.
     */
    public String getFormattedAddress() {
        return String.format(ADDRESS_FORMAT,
                address().getAddress_line_0(), city(), state(), zip());
    }

    /**
     * Gson uses this adapter for Property, so the JSON names below are the wire contract: renaming
     * one string changes which member fills that field.
     */
    public static TypeAdapter<Property> typeAdapter(Gson gson) {
        return new $AutoValue_Property.GsonTypeAdapter(gson);
    }

    @SerializedName("property_id")
    public abstract int propertyId();

    @SerializedName("brand_id")
    public abstract String brandId();

    @SerializedName("merchant_id")
    public abstract String merchantId();

    @SerializedName("remodeled")
    public abstract boolean remodeled();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("fax")
    public abstract String fax();

    @SerializedName("address")
    public abstract Address address();

    @SerializedName("city")
    public abstract String city();

    @SerializedName("state")
    public abstract String state();

    /**
     * Read from the JSON member "country", even though the accessor is countryCode.
     */
    @SerializedName("country")
    public abstract String countryCode();

    @SerializedName("latitude")
    public abstract double latitude();

    @SerializedName("longitude")
    public abstract double longitude();

    @SerializedName("zip")
    public abstract String zip();

    @SerializedName("phone")
    public abstract String phone();

    @SerializedName("images_paths")
    public abstract List<String> imagePaths();

    @SerializedName("additional_amenities")
    public abstract List<Amenity> additionalAmenities();

    /**
     * Read from the "mobility" member as a map of string keys to string values.
     */
    @SerializedName("mobility")
    public abstract Map<String, String> publicAccessibilityList();

    /**
     * This key and those of promotionalText, marketingText and propertyRatePlans are camelCase
     * while the rest are snake_case; each must match the payload exactly.
     */
    @SerializedName("checkInTime")
    public abstract String checkInTime();

    @SerializedName("checkOutTime")
    public abstract String checkOutTime();

    @SerializedName("virtual_tour_url")
    public abstract String virtualTourUrl();

    @SerializedName("sizzle_text")
    public abstract String sizzleText();

    @SerializedName("promotionalText")
    public abstract String promotionalText();

    @SerializedName("marketingText")
    public abstract String marketingText();

    @SerializedName("property_selling_text")
    public abstract String propertySellingText();

    @SerializedName("live_date")
    public abstract String liveDate();

    @SerializedName("special_amenity")
    public abstract String specialAmenity();

    @SerializedName("lead_image_path")
    public abstract String leadImagePath();

    @SerializedName("special_policy")
    public abstract String specialPolicy();

    @SerializedName("google_place_id")
    public abstract String googlePlaceId();

    @SerializedName("google_place_url")
    public abstract String googlePlaceUrl();

    @SerializedName("microsite_url")
    public abstract String microSiteUrl();

    @SerializedName("propertyRatePlans")
    public abstract String propertyRatePlans();

    @SerializedName("modified_date_time")
    public abstract String modifiedDateTime();

    @SerializedName("web_non_std_policy")
    public abstract String webNonStdPolicy();

    @SerializedName("room_types")
    public abstract List<RoomType> roomTypes();

    @SerializedName("hours_to_cancel_before_close")
    public abstract String hoursToCancelBeforeClose();

    /**
     * Each image is kept as a raw string-to-string map from the JSON rather than a typed object.
     */
    @SerializedName("room_images")
    public abstract List<Map<String, String>> roomImages();

    @SerializedName("courtesy_cutoff_time")
    public abstract String courtesyCutoffTime();

    /**
     * AutoValue requires a setter here for every accessor above, so adding a field means adding
     * both; setters may appear in any order, as countryCode shows.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder propertyId(int propertyId);

        public abstract Builder brandId(String brandId);

        public abstract Builder merchantId(String merchantId);

        public abstract Builder remodeled(boolean remodeled);

        public abstract Builder name(String name);

        public abstract Builder fax(String fax);

        public abstract Builder address(Address address);

        public abstract Builder city(String city);

        public abstract Builder state(String state);

        public abstract Builder latitude(double latitude);

        public abstract Builder longitude(double longitude);

        public abstract Builder zip(String zip);

        public abstract Builder phone(String phone);

        public abstract Builder imagePaths(List<String> imagePaths);

        public abstract Builder additionalAmenities(List<Amenity> additionalAmenities);

        public abstract Builder publicAccessibilityList(Map<String, String> publicAccessibilityList);

        public abstract Builder checkInTime(String checkInTime);

        public abstract Builder checkOutTime(String checkOutTime);

        public abstract Builder virtualTourUrl(String virtualTourUrl);

        public abstract Builder sizzleText(String sizzleText);

        public abstract Builder promotionalText(String promotionalText);

        public abstract Builder marketingText(String marketingText);

        public abstract Builder propertySellingText(String propertySellingText);

        public abstract Builder liveDate(String liveDate);

        public abstract Builder specialAmenity(String specialAmenity);

        public abstract Builder leadImagePath(String leadImagePath);

        public abstract Builder specialPolicy(String specialPolicy);

        public abstract Builder googlePlaceId(String googlePlaceId);

        public abstract Builder googlePlaceUrl(String googlePlaceUrl);

        public abstract Builder microSiteUrl(String microSiteUrl);

        public abstract Builder propertyRatePlans(String propertyRatePlans);

        public abstract Builder modifiedDateTime(String modifiedDateTime);

        public abstract Builder webNonStdPolicy(String webNonStdPolicy);

        public abstract Builder roomTypes(List<RoomType> roomTypes);

        public abstract Builder hoursToCancelBeforeClose(String hoursToCancelBeforeClose);

        public abstract Builder roomImages(List<Map<String, String>> roomImages);

        public abstract Builder countryCode(String countryCode);

        public abstract Builder courtesyCutoffTime(String courtesyCutoffTime);

        /**
         * Returns a new immutable Property holding the values set on this builder.
         */
        public abstract Property build();
    }
}
