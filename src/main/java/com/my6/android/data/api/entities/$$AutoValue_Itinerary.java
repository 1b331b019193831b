/*
 * Holds one booking itinerary as seven immutable String values: check-in and check-out dates, a
 * corporate number, adult, child and night counts, and a room description. The constructor stores
 * each value as given, and each accessor returns its field, tagged with a snake_case JSON key
 * through Gson's @SerializedName. equals, hashCode and toString all cover the seven values in the
 * same fixed order. The nested Builder gathers values through chained setters and passes them to
 * the AutoValue_Itinerary constructor in build.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Itinerary extends Itinerary {

  private final String checkInDate;

  private final String checkOutDate;

  private final String corporateNumber;

  /**
   * The guest and night counts are kept as Strings, so "2" and "02" are different values to equals
   * and hashCode.
   */
  private final String numberOfAdults;

  private final String numberOfChildren;

  private final String numberOfNights;

  private final String roomDescription;

  /**
   * Any argument may be null; nulls are stored as they are and later compared and hashed as absent
   * values, not rejected.
   */
  $$AutoValue_Itinerary(
      String checkInDate,
      String checkOutDate,
      String corporateNumber,
      String numberOfAdults,
      String numberOfChildren,
      String numberOfNights,
      String roomDescription) {
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.corporateNumber = corporateNumber;
    this.numberOfAdults = numberOfAdults;
    this.numberOfChildren = numberOfChildren;
    this.numberOfNights = numberOfNights;
    this.roomDescription = roomDescription;
  }

  @SerializedName("check_in_date")
  @Override
  public String checkInDate() {
    return checkInDate;
  }

  @SerializedName("check_out_date")
  @Override
  public String checkOutDate() {
    return checkOutDate;
  }

  @SerializedName("corporate_number")
  @Override
  public String corporateNumber() {
    return corporateNumber;
  }

  @SerializedName("number_of_adults")
  @Override
  public String numberOfAdults() {
    return numberOfAdults;
  }

  @SerializedName("number_of_children")
  @Override
  public String numberOfChildren() {
    return numberOfChildren;
  }

  @SerializedName("number_of_nights")
  @Override
  public String numberOfNights() {
    return numberOfNights;
  }

  @SerializedName("room_description")
  @Override
  public String roomDescription() {
    return roomDescription;
  }

  @Override
  public String toString() {
    return "Itinerary{"
        + "checkInDate=" + checkInDate + ", "
        + "checkOutDate=" + checkOutDate + ", "
        + "corporateNumber=" + corporateNumber + ", "
        + "numberOfAdults=" + numberOfAdults + ", "
        + "numberOfChildren=" + numberOfChildren + ", "
        + "numberOfNights=" + numberOfNights + ", "
        + "roomDescription=" + roomDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Itinerary is accepted, not only this class, and the other side is read through its
    // accessors, so another Itinerary subclass holding the same seven values compares equal. Each
    // field is checked in a null-aware way: two nulls match, while a null and a value do not.
    if (o instanceof Itinerary) {
      Itinerary that = (Itinerary) o;
      return ((this.checkInDate == null) ? (that.checkInDate() == null) : this.checkInDate.equals(that.checkInDate()))
           && ((this.checkOutDate == null) ? (that.checkOutDate() == null) : this.checkOutDate.equals(that.checkOutDate()))
           && ((this.corporateNumber == null) ? (that.corporateNumber() == null) : this.corporateNumber.equals(that.corporateNumber()))
           && ((this.numberOfAdults == null) ? (that.numberOfAdults() == null) : this.numberOfAdults.equals(that.numberOfAdults()))
           && ((this.numberOfChildren == null) ? (that.numberOfChildren() == null) : this.numberOfChildren.equals(that.numberOfChildren()))
           && ((this.numberOfNights == null) ? (that.numberOfNights() == null) : this.numberOfNights.equals(that.numberOfNights()))
           && ((this.roomDescription == null) ? (that.roomDescription() == null) : this.roomDescription.equals(that.roomDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, using 0 for null; the multiply between fields makes the same value in a
    // different field give a different result. Example: with only checkInDate set to "a" (hash
    // 97), the first step gives 1000003 ^ 97 = 999970, and that value is then multiplied by
    // 1000003 six more times with 0 XORed in, wrapping on int overflow.
    int h = 1;
    h = h * 1000003;
    h ^= (checkInDate == null) ? 0 : this.checkInDate.hashCode();
    h = h * 1000003;
    h ^= (checkOutDate == null) ? 0 : this.checkOutDate.hashCode();
    h = h * 1000003;
    h ^= (corporateNumber == null) ? 0 : this.corporateNumber.hashCode();
    h = h * 1000003;
    h ^= (numberOfAdults == null) ? 0 : this.numberOfAdults.hashCode();
    h = h * 1000003;
    h ^= (numberOfChildren == null) ? 0 : this.numberOfChildren.hashCode();
    h = h * 1000003;
    h ^= (numberOfNights == null) ? 0 : this.numberOfNights.hashCode();
    h = h * 1000003;
    h ^= (roomDescription == null) ? 0 : this.roomDescription.hashCode();
    return h;
  }

  /**
   * Starts either empty or from an existing Itinerary, with every property null by default; build
   * checks for no missing values, so a partly filled builder still builds.
   */
  static final class Builder extends Itinerary.Builder {
    private String checkInDate;
    private String checkOutDate;
    private String corporateNumber;
    private String numberOfAdults;
    private String numberOfChildren;
    private String numberOfNights;
    private String roomDescription;
    Builder() {
    }
    /**
     * Copies every value through the source's accessors, so new
     * Builder(old).numberOfNights("3").build() gives a copy that differs only in the night count.
     */
    Builder(Itinerary source) {
      this.checkInDate = source.checkInDate();
      this.checkOutDate = source.checkOutDate();
      this.corporateNumber = source.corporateNumber();
      this.numberOfAdults = source.numberOfAdults();
      this.numberOfChildren = source.numberOfChildren();
      this.numberOfNights = source.numberOfNights();
      this.roomDescription = source.roomDescription();
    }
    /**
     * Each setter overwrites its value and returns this, so calls can be chained in any order and
     * the last call for a property wins.
     */
    @Override
    public Itinerary.Builder checkInDate(String checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public Itinerary.Builder checkOutDate(String checkOutDate) {
      this.checkOutDate = checkOutDate;
      return this;
    }
    @Override
    public Itinerary.Builder corporateNumber(String corporateNumber) {
      this.corporateNumber = corporateNumber;
      return this;
    }
    @Override
    public Itinerary.Builder numberOfAdults(String numberOfAdults) {
      this.numberOfAdults = numberOfAdults;
      return this;
    }
    @Override
    public Itinerary.Builder numberOfChildren(String numberOfChildren) {
      this.numberOfChildren = numberOfChildren;
      return this;
    }
    @Override
    public Itinerary.Builder numberOfNights(String numberOfNights) {
      this.numberOfNights = numberOfNights;
      return this;
    }
    @Override
    public Itinerary.Builder roomDescription(String roomDescription) {
      this.roomDescription = roomDescription;
      return this;
    }
    @Override
    public Itinerary build() {
      return new AutoValue_Itinerary(
          this.checkInDate,
          this.checkOutDate,
          this.corporateNumber,
          this.numberOfAdults,
          this.numberOfChildren,
          this.numberOfNights,
          this.roomDescription);
    }
  }

}
