/*
 * Holds one property's availability: its id and name, lists of best available rates and restricted
 * discount codes, and two direct-bill flags. The constructor throws NullPointerException for each
 * null reference field, in declaration order, while the flags are primitives and can't be null.
 * equals and hashCode cover all six fields. The nested Builder keeps every field nullable, boxing
 * the flags, so build can report every unset field at once before the constructor runs.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Availability extends Availability {

  private final List<BestAvailableRate> bestAvailableRates;
  private final String propertyId;
  private final String propertyName;
  private final List<RateCode> restrictedDiscountCodes;
  /**
   * The two flags are independent booleans; nothing here stops both from being true or both false.
   */
  private final boolean showDirectBillAllowed;
  private final boolean showDirectBillNotAllowed;

  $$AutoValue_Availability(
      List<BestAvailableRate> bestAvailableRates,
      String propertyId,
      String propertyName,
      List<RateCode> restrictedDiscountCodes,
      boolean showDirectBillAllowed,
      boolean showDirectBillNotAllowed) {
    // Checks run field by field, so with several nulls the message names only the first,
    // bestAvailableRates before propertyId and so on.
    if (bestAvailableRates == null) {
      throw new NullPointerException("Null bestAvailableRates");
    }
    // The lists are stored as the references passed in, so later changes made through those
    // references show through this object.
    this.bestAvailableRates = bestAvailableRates;
    if (propertyId == null) {
      throw new NullPointerException("Null propertyId");
    }
    this.propertyId = propertyId;
    if (propertyName == null) {
      throw new NullPointerException("Null propertyName");
    }
    this.propertyName = propertyName;
    if (restrictedDiscountCodes == null) {
      throw new NullPointerException("Null restrictedDiscountCodes");
    }
    this.restrictedDiscountCodes = restrictedDiscountCodes;
    this.showDirectBillAllowed = showDirectBillAllowed;
    this.showDirectBillNotAllowed = showDirectBillNotAllowed;
  }

  @SerializedName("best_available_rates")
  @Override
  public List<BestAvailableRate> bestAvailableRates() {
    return bestAvailableRates;
  }

  @SerializedName("property_id")
  @Override
  public String propertyId() {
    return propertyId;
  }

  @SerializedName("property_name")
  @Override
  public String propertyName() {
    return propertyName;
  }

  @SerializedName("restricted_discount_code")
  @Override
  public List<RateCode> restrictedDiscountCodes() {
    return restrictedDiscountCodes;
  }

  @SerializedName("show_directbill_allowed")
  @Override
  public boolean showDirectBillAllowed() {
    return showDirectBillAllowed;
  }

  @SerializedName("show_directbill_not_allowed")
  @Override
  public boolean showDirectBillNotAllowed() {
    return showDirectBillNotAllowed;
  }

  @Override
  public String toString() {
    return "Availability{"
        + "bestAvailableRates=" + bestAvailableRates + ", "
        + "propertyId=" + propertyId + ", "
        + "propertyName=" + propertyName + ", "
        + "restrictedDiscountCodes=" + restrictedDiscountCodes + ", "
        + "showDirectBillAllowed=" + showDirectBillAllowed + ", "
        + "showDirectBillNotAllowed=" + showDirectBillNotAllowed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // List fields are compared with List.equals, so the same elements in a different order make
    // the objects unequal.
    if (o instanceof Availability) {
      Availability that = (Availability) o;
      return (this.bestAvailableRates.equals(that.bestAvailableRates()))
           && (this.propertyId.equals(that.propertyId()))
           && (this.propertyName.equals(that.propertyName()))
           && (this.restrictedDiscountCodes.equals(that.restrictedDiscountCodes()))
           && (this.showDirectBillAllowed == that.showDirectBillAllowed())
           && (this.showDirectBillNotAllowed == that.showDirectBillNotAllowed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.bestAvailableRates.hashCode();
    h *= 1000003;
    h ^= this.propertyId.hashCode();
    h *= 1000003;
    h ^= this.propertyName.hashCode();
    h *= 1000003;
    h ^= this.restrictedDiscountCodes.hashCode();
    h *= 1000003;
    // Booleans are mixed in as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= this.showDirectBillAllowed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showDirectBillNotAllowed ? 1231 : 1237;
    return h;
  }

  static final class Builder extends Availability.Builder {
    private List<BestAvailableRate> bestAvailableRates;
    private String propertyId;
    private String propertyName;
    private List<RateCode> restrictedDiscountCodes;
    /**
     * The flags are boxed here so null can mean never set, which a primitive false could not show.
     */
    private Boolean showDirectBillAllowed;
    private Boolean showDirectBillNotAllowed;
    Builder() {
    }
    /**
     * The copy takes the source's list references as they are and boxes both flags, so a builder
     * made this way has every field set.
     */
    Builder(Availability source) {
      this.bestAvailableRates = source.bestAvailableRates();
      this.propertyId = source.propertyId();
      this.propertyName = source.propertyName();
      this.restrictedDiscountCodes = source.restrictedDiscountCodes();
      this.showDirectBillAllowed = source.showDirectBillAllowed();
      this.showDirectBillNotAllowed = source.showDirectBillNotAllowed();
    }
    @Override
    public Availability.Builder bestAvailableRates(List<BestAvailableRate> bestAvailableRates) {
      this.bestAvailableRates = bestAvailableRates;
      return this;
    }
    @Override
    public Availability.Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public Availability.Builder propertyName(String propertyName) {
      this.propertyName = propertyName;
      return this;
    }
    @Override
    public Availability.Builder restrictedDiscountCodes(List<RateCode> restrictedDiscountCodes) {
      this.restrictedDiscountCodes = restrictedDiscountCodes;
      return this;
    }
    @Override
    public Availability.Builder showDirectBillAllowed(boolean showDirectBillAllowed) {
      this.showDirectBillAllowed = showDirectBillAllowed;
      return this;
    }
    @Override
    public Availability.Builder showDirectBillNotAllowed(boolean showDirectBillNotAllowed) {
      this.showDirectBillNotAllowed = showDirectBillNotAllowed;
      return this;
    }
    @Override
    public Availability build() {
      // Every unset field is collected before throwing; a builder given only the two lists and
      // propertyName fails with "Missing required properties: propertyId showDirectBillAllowed
      // showDirectBillNotAllowed".
      String missing = "";
      if (this.bestAvailableRates == null) {
        missing += " bestAvailableRates";
      }
      if (this.propertyId == null) {
        missing += " propertyId";
      }
      if (this.propertyName == null) {
        missing += " propertyName";
      }
      if (this.restrictedDiscountCodes == null) {
        missing += " restrictedDiscountCodes";
      }
      if (this.showDirectBillAllowed == null) {
        missing += " showDirectBillAllowed";
      }
      if (this.showDirectBillNotAllowed == null) {
        missing += " showDirectBillNotAllowed";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Availability(
          this.bestAvailableRates,
          this.propertyId,
          this.propertyName,
          this.restrictedDiscountCodes,
          this.showDirectBillAllowed,
          this.showDirectBillNotAllowed);
    }
  }

}
