/*
 * Immutable value holding a booking's currency, its discount-rate, standard-rate and grand totals
 * as doubles, and a tax total as a string, with value-based equals, hashCode and toString.
 * Instances come either from the constructor, which rejects a null currency or taxTotal, or from
 * the nested Builder. The Builder collects values through chained setters and checks that every
 * one was set before constructing AutoValue_BookingTotal. The annotated accessors name snake_case
 * JSON keys for the three rate totals and the tax total; currency carries no key annotation.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BookingTotal extends BookingTotal {

  private final String currency;
  private final double discountRateTotal;
  private final double standardRateTotal;
  private final String taxTotal;
  private final double grandTotal;

  $$AutoValue_BookingTotal(
      String currency,
      double discountRateTotal,
      double standardRateTotal,
      String taxTotal,
      double grandTotal) {
    // Only the two String properties are null-checked; the three doubles are primitives and cannot
    // be null.
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.discountRateTotal = discountRateTotal;
    this.standardRateTotal = standardRateTotal;
    if (taxTotal == null) {
      throw new NullPointerException("Null taxTotal");
    }
    this.taxTotal = taxTotal;
    this.grandTotal = grandTotal;
  }

  @Override
  public String currency() {
    return currency;
  }

  @SerializedName("discount_rate_total")
  @Override
  public double discountRateTotal() {
    return discountRateTotal;
  }

  @SerializedName("standard_rate_total")
  @Override
  public double standardRateTotal() {
    return standardRateTotal;
  }

  @SerializedName("tax_total")
  @Override
  public String taxTotal() {
    return taxTotal;
  }

  @SerializedName("grand_total")
  @Override
  public double grandTotal() {
    return grandTotal;
  }

  @Override
  public String toString() {
    return "BookingTotal{"
        + "currency=" + currency + ", "
        + "discountRateTotal=" + discountRateTotal + ", "
        + "standardRateTotal=" + standardRateTotal + ", "
        + "taxTotal=" + taxTotal + ", "
        + "grandTotal=" + grandTotal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingTotal) {
      BookingTotal that = (BookingTotal) o;
      // Compares against any BookingTotal through its accessors, so another implementation with
      // the same values is equal. Doubles are compared by bit pattern, so NaN equals NaN while 0.0
      // and -0.0 differ.
      return (this.currency.equals(that.currency()))
           && (Double.doubleToLongBits(this.discountRateTotal) == Double.doubleToLongBits(that.discountRateTotal()))
           && (Double.doubleToLongBits(this.standardRateTotal) == Double.doubleToLongBits(that.standardRateTotal()))
           && (this.taxTotal.equals(that.taxTotal()))
           && (Double.doubleToLongBits(this.grandTotal) == Double.doubleToLongBits(that.grandTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in order by multiplying by 1000003 and XOR-ing in its hash, so objects
    // that are equal hash the same. For a double of 1.0 the bits are 0x3FF0000000000000; XOR-ing
    // in the high half gives 0x3FF000003FF00000, and the compound assignment keeps the low 32
    // bits, 0x3FF00000.
    int h = 1;
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.discountRateTotal) >>> 32) ^ Double.doubleToLongBits(this.discountRateTotal);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.standardRateTotal) >>> 32) ^ Double.doubleToLongBits(this.standardRateTotal);
    h *= 1000003;
    h ^= this.taxTotal.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.grandTotal) >>> 32) ^ Double.doubleToLongBits(this.grandTotal);
    return h;
  }

  /**
   * The doubles are boxed here so that an unset value stays null and build() can tell it apart
   * from a real 0.0.
   */
  static final class Builder extends BookingTotal.Builder {
    private String currency;
    private Double discountRateTotal;
    private Double standardRateTotal;
    private String taxTotal;
    private Double grandTotal;
    Builder() {
    }
    /**
     * Copies every property from an existing value so a caller can change a few and build a new
     * instance.
     */
    Builder(BookingTotal source) {
      this.currency = source.currency();
      this.discountRateTotal = source.discountRateTotal();
      this.standardRateTotal = source.standardRateTotal();
      this.taxTotal = source.taxTotal();
      this.grandTotal = source.grandTotal();
    }
    @Override
    public BookingTotal.Builder currency(String currency) {
      // Setters accept null without complaint; a missing or null value is only caught in build().
      this.currency = currency;
      return this;
    }
    @Override
    public BookingTotal.Builder discountRateTotal(double discountRateTotal) {
      this.discountRateTotal = discountRateTotal;
      return this;
    }
    @Override
    public BookingTotal.Builder standardRateTotal(double standardRateTotal) {
      this.standardRateTotal = standardRateTotal;
      return this;
    }
    @Override
    public BookingTotal.Builder taxTotal(String taxTotal) {
      this.taxTotal = taxTotal;
      return this;
    }
    @Override
    public BookingTotal.Builder grandTotal(double grandTotal) {
      this.grandTotal = grandTotal;
      return this;
    }
    @Override
    public BookingTotal build() {
      // Gathers the name of every unset property before failing, so one exception reports them
      // all. With currency and taxTotal unset the message reads "Missing required properties:
      // currency taxTotal". Because the check comes first, build() throws IllegalStateException
      // rather than the constructor's NullPointerException.
      String missing = "";
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.discountRateTotal == null) {
        missing += " discountRateTotal";
      }
      if (this.standardRateTotal == null) {
        missing += " standardRateTotal";
      }
      if (this.taxTotal == null) {
        missing += " taxTotal";
      }
      if (this.grandTotal == null) {
        missing += " grandTotal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed doubles unbox into the constructor's primitive parameters; the checks above
      // guarantee none is null at this point.
      return new AutoValue_BookingTotal(
          this.currency,
          this.discountRateTotal,
          this.standardRateTotal,
          this.taxTotal,
          this.grandTotal);
    }
  }

}
