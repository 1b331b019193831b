/*
 * Immutable, parcelable view of one property for display and booking. It joins the stored
 * PropertyBrite row with optional place details, an optional list item carrying availability and
 * rates, a rate and a display name. The with... methods return copies with one part replaced, and
 * the has... checks show which optional parts are present.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.my6.android.util.StringUtils;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.db.model.PropertyBrite;

import java.util.Locale;

@AutoValue
public abstract class PropertyInfo implements Parcelable {

    @Nullable
    public abstract PlaceDetails getPlaceDetails();
    public abstract PropertyBrite getPropertyBrite();
    @Nullable
    public abstract PropertyListItem getListItem();
    public abstract Rate getRate();

    @Nullable
    public abstract String getDisplayName();

    public int getPropertyId() {
        return getPropertyBrite().property_id();
    }

    /**
     * This getter, getRoomsAvailable, hasFromRate and hasStrikeThroughRate dereference the list
     * item directly. Call them only when hasListItem() is true.
     */
    @Nullable
    public String getRatePlanCode() {
        return getListItem().getRatePlanCode();
    }

    public int getRoomsAvailable() {
        // Goes through the value's string form and StringUtils.parseIntOrZero to produce an int.
        return StringUtils.parseIntOrZero(String.valueOf(getListItem().getRoomsAvailable()));
    }

    public boolean hasFromRate() {
        return getListItem().getFromRate() != null;
    }

    public boolean hasPlaceDetails() {
        return getPlaceDetails() != null;
    }

    public boolean hasListItem() {
        return getListItem() != null;
    }

    public boolean hasStrikeThroughRate() {
        return getListItem().getStrikeThroughRate() != null;
    }

    /**
     * True only when place details are still absent and the stored row has a non-blank place id,
     * so a lookup is both needed and possible.
     */
    public boolean needsPlaceLookup() {
        return getPlaceDetails() == null && !StringUtils.isBlank(getPropertyBrite().google_place_id());
    }

    /**
     * The && chain stops at the first false, so hasListItem guards every later list-item read. For
     * example, 3 rooms with a from rate of 0.0 is still not bookable.
     */
    public boolean hasBookableRate() {
        return hasListItem() && getRoomsAvailable() != 0 && getListItem().getFromRate() != null && getListItem().getFromRate().getAmount() != 0D;
    }

    /**
     * Fills the image URL format with the literal "thumbnail" followed by the id.
     */
    public static String thumbnailUrl(int propertyId) {
        return String.format(Locale.getDefault(), MotelSixApiClient.IMAGE_URL_FORMAT, "thumbnail", propertyId);
    }

    public static PropertyInfo.Builder builder() {
        return new $AutoValue_PropertyInfo.AutoValuePropertyInfoBuilder();
    }

    public Builder toBuilder() {
        return new $AutoValue_PropertyInfo.AutoValuePropertyInfoBuilder(this);
    }

    /**
     * Returns a new instance and leaves this one with its old place details; withListItem does the
     * same for the list item.
     */
    public PropertyInfo withPlaceDetails(PlaceDetails placeDetails) {
        return toBuilder().setPlaceDetails(placeDetails).build();
    }

    public PropertyInfo withListItem(PropertyListItem listItem) {
        return toBuilder().setListItem(listItem).build();
    }

    public static String absoluteUrl(@NonNull String relativeUrl) {
        return com.my6.android.data.api.MotelSixApiClient.absoluteUrl(relativeUrl);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setListItem(PropertyListItem listItem);

        public abstract Builder setPropertyBrite(PropertyBrite propertyBrite);

        public abstract Builder setPlaceDetails(PlaceDetails placeDetails);

        public abstract PropertyInfo build();
    }

}
