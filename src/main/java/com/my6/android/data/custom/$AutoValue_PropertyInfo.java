/*
 * Bundles one property's data: a required PropertyBrite plus an optional place details, rate,
 * rate-code string and list item. The constructor rejects a null PropertyBrite, and the builder
 * reports its absence earlier as an IllegalStateException. equals and hashCode cover all five
 * fields, with the rate code read back through getDisplayName. A builder can start empty or from
 * an existing instance, and only the copying path can fill rate and rsRateCode.
 */
package com.my6.android.data.custom;

import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.db.model.PropertyBrite;

abstract class $AutoValue_PropertyInfo extends PropertyInfo {

  private final PlaceDetails placeDetails;
  private final PropertyBrite propertyBrite;
  private final Rate rate;
  private final String rsRateCode;
  private final PropertyListItem propertyListItem;

  $AutoValue_PropertyInfo(
PlaceDetails placeDetails, 
      PropertyBrite propertyBrite, 
      Rate rate, 
      String rsRateCode, 
      PropertyListItem propertyListItem) {
    this.placeDetails = placeDetails;
  // PropertyBrite is the only argument checked. Place details, rate, rate code and list item may
  // each be null.
  if (propertyBrite == null) {
    throw new NullPointerException("Null propertyBrite");
  }
  this.propertyBrite = propertyBrite;
    this.rate = rate;
    this.rsRateCode = rsRateCode;
    this.propertyListItem = propertyListItem;
  }

  @Override 
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyInfo) {
      PropertyInfo that = (PropertyInfo) o;
      // Nullable fields match when both sides are null, and propertyBrite is compared directly
      // because it is never null. rsRateCode is paired with getDisplayName(), the accessor that
      // returns it.
      return ((this.placeDetails == null) ? (that.getPlaceDetails() == null) : this.placeDetails.equals(that.getPlaceDetails()))
           && (this.propertyBrite.equals(that.getPropertyBrite()))
           && ((this.rate == null) ? (that.getRate() == null) : this.rate.equals(that.getRate()))
           && ((this.rsRateCode == null) ? (that.getDisplayName() == null) : this.rsRateCode.equals(that.getDisplayName()))
           && ((this.propertyListItem == null) ? (that.getListItem() == null) : this.propertyListItem.equals(that.getListItem()));
    }
    return false;
  }

  @Override 
  public int hashCode() {
    // Same fold as the other value types here: h = (h * 1000003) ^ fieldHash in field order, with
    // 0 for each null field. This keeps equal instances hashing alike.
    int h = 1;
    h *= 1000003;
    h ^= (placeDetails == null) ? 0 : this.placeDetails.hashCode();
    h *= 1000003;
    h ^= this.propertyBrite.hashCode();
    h *= 1000003;
    h ^= (rate == null) ? 0 : this.rate.hashCode();
    h *= 1000003;
    h ^= (rsRateCode == null) ? 0 : this.rsRateCode.hashCode();
    h *= 1000003;
    h ^= (propertyListItem == null) ? 0 : this.propertyListItem.hashCode();
    return h;
  }

  @Override 
  public PlaceDetails getPlaceDetails() {
    return placeDetails;
  }

  @Override 
  public PropertyBrite getPropertyBrite() {
    return propertyBrite;
  }

  @Override 
  public PropertyListItem getListItem() {
    return propertyListItem;
  }

  @Override 
  public Rate getRate() {
    return rate;
  }

  @Override 
  public String getDisplayName() {
    // Returns the rsRateCode field.
    return rsRateCode;
  }

  @Override 
  public String toString() {
    return "PropertyInfo{"
         + "placeDetails=" + placeDetails + ", "
         + "propertyBrite=" + propertyBrite + ", "
         + "rate=" + rate + ", "
         + "rsRateCode=" + rsRateCode + ", "
         + "propertyListItem=" + propertyListItem
         + "}";
  }

  /**
   * The setters in this class cover placeDetails, propertyBrite and propertyListItem only. rate
   * and rsRateCode stay null unless the copying constructor fills them from a source.
   */
  static final class AutoValuePropertyInfoBuilder extends PropertyInfo.Builder {
    private PlaceDetails placeDetails;
    private PropertyBrite propertyBrite;
    private Rate rate;
    private String rsRateCode;
    private PropertyListItem propertyListItem;
    AutoValuePropertyInfoBuilder() {
    }
    @Override
    public PropertyInfo.Builder setPlaceDetails(PlaceDetails placeDetails) {
      this.placeDetails = placeDetails;
      return this;
    }
    /**
     * Copies all five fields through their accessors, so rate and rsRateCode survive when an
     * existing instance is edited and rebuilt.
     */
    AutoValuePropertyInfoBuilder(PropertyInfo source) {
      this.placeDetails = source.getPlaceDetails();
      this.propertyBrite = source.getPropertyBrite();
      this.rate = source.getRate();
      this.rsRateCode = source.getDisplayName();
      this.propertyListItem = source.getListItem();
    }
    @Override
    public PropertyInfo.Builder setPropertyBrite(PropertyBrite propertyBrite) {
      this.propertyBrite = propertyBrite;
      return this;
    }
    @Override
    public PropertyInfo.Builder setListItem(PropertyListItem propertyListItem) {
      this.propertyListItem = propertyListItem;
      return this;
    }
    @Override
    public PropertyInfo build() {
      // When propertyBrite was never set, build stops with "Missing required properties:
      // propertyBrite" instead of reaching the constructor's NullPointerException.
      String missing = "";
      if (this.propertyBrite == null) {
        missing += " propertyBrite";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PropertyInfo(
          this.placeDetails,
          this.propertyBrite,
          this.rate,
          this.rsRateCode,
          this.propertyListItem);
    }
  }

}
