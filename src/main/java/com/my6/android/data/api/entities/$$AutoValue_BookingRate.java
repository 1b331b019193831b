/*
 * Holds a rate comparison for a check-in date: a best and a standard rate, each with an amount and
 * a name, plus a currency. The constructor throws NullPointerException on any null string, while
 * the two amounts are primitive doubles taken as given. equals and hashCode compare the amounts by
 * their bit patterns and the strings by value. The nested Builder boxes the amounts so build can
 * report unset values along with any missing strings.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BookingRate extends BookingRate {

  private final double bestRateAmount;
  private final String bestRateName;
  private final String checkInDate;
  private final String currency;
  private final double standardRateAmount;
  private final String standardRateName;

  $$AutoValue_BookingRate(
      double bestRateAmount,
      String bestRateName,
      String checkInDate,
      String currency,
      double standardRateAmount,
      String standardRateName) {
    // Amounts are not range-checked: negative values, NaN and infinities are stored as given.
    this.bestRateAmount = bestRateAmount;
    if (bestRateName == null) {
      throw new NullPointerException("Null bestRateName");
    }
    this.bestRateName = bestRateName;
    if (checkInDate == null) {
      throw new NullPointerException("Null checkInDate");
    }
    this.checkInDate = checkInDate;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    // The currency is kept as a free string and is not checked against any code list.
    this.currency = currency;
    this.standardRateAmount = standardRateAmount;
    if (standardRateName == null) {
      throw new NullPointerException("Null standardRateName");
    }
    this.standardRateName = standardRateName;
  }

  @SerializedName("best_rate_amount")
  @Override
  public double bestRateAmount() {
    return bestRateAmount;
  }

  @SerializedName("best_rate_name")
  @Override
  public String bestRateName() {
    return bestRateName;
  }

  @SerializedName("check_in_date")
  @Override
  public String checkInDate() {
    return checkInDate;
  }

  /**
   * currency has no SerializedName, so its JSON key is left to the default naming.
   */
  @Override
  public String currency() {
    return currency;
  }

  @SerializedName("standard_rate_amount")
  @Override
  public double standardRateAmount() {
    return standardRateAmount;
  }

  @SerializedName("standard_rate_name")
  @Override
  public String standardRateName() {
    return standardRateName;
  }

  @Override
  public String toString() {
    return "BookingRate{"
        + "bestRateAmount=" + bestRateAmount + ", "
        + "bestRateName=" + bestRateName + ", "
        + "checkInDate=" + checkInDate + ", "
        + "currency=" + currency + ", "
        + "standardRateAmount=" + standardRateAmount + ", "
        + "standardRateName=" + standardRateName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingRate) {
      BookingRate that = (BookingRate) o;
      // Comparing doubleToLongBits means NaN equals NaN, while 0.0 and -0.0 are unequal, unlike
      // the == operator.
      return (Double.doubleToLongBits(this.bestRateAmount) == Double.doubleToLongBits(that.bestRateAmount()))
           && (this.bestRateName.equals(that.bestRateName()))
           && (this.checkInDate.equals(that.checkInDate()))
           && (this.currency.equals(that.currency()))
           && (Double.doubleToLongBits(this.standardRateAmount) == Double.doubleToLongBits(that.standardRateAmount()))
           && (this.standardRateName.equals(that.standardRateName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit pattern is folded as (bits >>> 32) ^ bits, as Double.hashCode does, and the
    // assignment keeps the low 32 bits; for 1.0, bits are 0x3FF0000000000000, so 0x3FF00000 is
    // XORed into h.
    h ^= (Double.doubleToLongBits(this.bestRateAmount) >>> 32) ^ Double.doubleToLongBits(this.bestRateAmount);
    h *= 1000003;
    h ^= this.bestRateName.hashCode();
    h *= 1000003;
    h ^= this.checkInDate.hashCode();
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.standardRateAmount) >>> 32) ^ Double.doubleToLongBits(this.standardRateAmount);
    h *= 1000003;
    h ^= this.standardRateName.hashCode();
    return h;
  }

  static final class Builder extends BookingRate.Builder {
    /**
     * Both amounts are boxed so null can mean never set; a primitive would default to 0.0 and pass
     * build.
     */
    private Double bestRateAmount;
    private String bestRateName;
    private String checkInDate;
    private String currency;
    private Double standardRateAmount;
    private String standardRateName;
    Builder() {
    }
    /**
     * The copy unboxes nothing and sets every field, so build on it succeeds without further
     * calls.
     */
    Builder(BookingRate source) {
      this.bestRateAmount = source.bestRateAmount();
      this.bestRateName = source.bestRateName();
      this.checkInDate = source.checkInDate();
      this.currency = source.currency();
      this.standardRateAmount = source.standardRateAmount();
      this.standardRateName = source.standardRateName();
    }
    @Override
    public BookingRate.Builder bestRateAmount(double bestRateAmount) {
      this.bestRateAmount = bestRateAmount;
      return this;
    }
    @Override
    public BookingRate.Builder bestRateName(String bestRateName) {
      this.bestRateName = bestRateName;
      return this;
    }
    @Override
    public BookingRate.Builder checkInDate(String checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public BookingRate.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public BookingRate.Builder standardRateAmount(double standardRateAmount) {
      this.standardRateAmount = standardRateAmount;
      return this;
    }
    @Override
    public BookingRate.Builder standardRateName(String standardRateName) {
      this.standardRateName = standardRateName;
      return this;
    }
    @Override
    public BookingRate build() {
      // All six fields are required; a builder with only the strings set fails with "Missing
      // required properties: bestRateAmount standardRateAmount".
      String missing = "";
      if (this.bestRateAmount == null) {
        missing += " bestRateAmount";
      }
      if (this.bestRateName == null) {
        missing += " bestRateName";
      }
      if (this.checkInDate == null) {
        missing += " checkInDate";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.standardRateAmount == null) {
        missing += " standardRateAmount";
      }
      if (this.standardRateName == null) {
        missing += " standardRateName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BookingRate(
          this.bestRateAmount,
          this.bestRateName,
          this.checkInDate,
          this.currency,
          this.standardRateAmount,
          this.standardRateName);
    }
  }

}
