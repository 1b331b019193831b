/*
 * Holds one rate search result: arrival and departure date strings, an adult count and a list of
 * rates. The constructor rejects null dates or list, while the count is a primitive int stored as
 * given. equals and hashCode cover all four fields. The nested Builder boxes the count so build
 * can tell an unset count from zero, and build lists every missing field before constructing.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_AvailableRate extends AvailableRate {

  private final String arrivalDate;
  private final String departureDate;
  private final int numberOfAdults;
  private final List<Rate> rates;

  $$AutoValue_AvailableRate(
      String arrivalDate,
      String departureDate,
      int numberOfAdults,
      List<Rate> rates) {
    if (arrivalDate == null) {
      throw new NullPointerException("Null arrivalDate");
    }
    // Dates are kept as plain strings; their format and their order relative to each other are not
    // checked.
    this.arrivalDate = arrivalDate;
    if (departureDate == null) {
      throw new NullPointerException("Null departureDate");
    }
    this.departureDate = departureDate;
    // No range check: zero or a negative count is stored as given.
    this.numberOfAdults = numberOfAdults;
    if (rates == null) {
      throw new NullPointerException("Null rates");
    }
    this.rates = rates;
  }

  @SerializedName("arrival_date")
  @Override
  public String arrivalDate() {
    return arrivalDate;
  }

  @SerializedName("departure_date")
  @Override
  public String departureDate() {
    return departureDate;
  }

  @SerializedName("number_of_adults")
  @Override
  public int numberOfAdults() {
    return numberOfAdults;
  }

  /**
   * Unlike the other accessors, rates carries no SerializedName, so its JSON key is left to the
   * default naming.
   */
  @Override
  public List<Rate> rates() {
    return rates;
  }

  @Override
  public String toString() {
    return "AvailableRate{"
        + "arrivalDate=" + arrivalDate + ", "
        + "departureDate=" + departureDate + ", "
        + "numberOfAdults=" + numberOfAdults + ", "
        + "rates=" + rates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailableRate) {
      AvailableRate that = (AvailableRate) o;
      return (this.arrivalDate.equals(that.arrivalDate()))
           && (this.departureDate.equals(that.departureDate()))
           && (this.numberOfAdults == that.numberOfAdults())
           && (this.rates.equals(that.rates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.arrivalDate.hashCode();
    h *= 1000003;
    h ^= this.departureDate.hashCode();
    h *= 1000003;
    // The int count is mixed in directly, with no separate hash call; a count of 2 XORs 2 into h.
    h ^= this.numberOfAdults;
    h *= 1000003;
    h ^= this.rates.hashCode();
    return h;
  }

  static final class Builder extends AvailableRate.Builder {
    private String arrivalDate;
    private String departureDate;
    /**
     * Boxed so that an unset count stays null and is reported by build; a primitive would default
     * to 0 and pass.
     */
    private Integer numberOfAdults;
    private List<Rate> rates;
    Builder() {
    }
    Builder(AvailableRate source) {
      this.arrivalDate = source.arrivalDate();
      this.departureDate = source.departureDate();
      this.numberOfAdults = source.numberOfAdults();
      this.rates = source.rates();
    }
    @Override
    public AvailableRate.Builder arrivalDate(String arrivalDate) {
      this.arrivalDate = arrivalDate;
      return this;
    }
    @Override
    public AvailableRate.Builder departureDate(String departureDate) {
      this.departureDate = departureDate;
      return this;
    }
    @Override
    public AvailableRate.Builder numberOfAdults(int numberOfAdults) {
      this.numberOfAdults = numberOfAdults;
      return this;
    }
    @Override
    public AvailableRate.Builder rates(List<Rate> rates) {
      this.rates = rates;
      return this;
    }
    @Override
    public AvailableRate build() {
      // With nothing set, the message is "Missing required properties: arrivalDate departureDate
      // numberOfAdults rates".
      String missing = "";
      if (this.arrivalDate == null) {
        missing += " arrivalDate";
      }
      if (this.departureDate == null) {
        missing += " departureDate";
      }
      if (this.numberOfAdults == null) {
        missing += " numberOfAdults";
      }
      if (this.rates == null) {
        missing += " rates";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AvailableRate(
          this.arrivalDate,
          this.departureDate,
          this.numberOfAdults,
          this.rates);
    }
  }

}
