/*
 * Holds a rate code entry (name, code and discount percentage) as an immutable value, with null
 * checks on the two strings and equals, hashCode and toString over all three properties. Its
 * Builder collects the three properties, using a boxed Double so an unset discount can be
 * detected. build() reports every missing property in one IllegalStateException, and
 * Builder(RateCode) preloads the values of an existing instance.
 */
package com.my6.android.data.api.entities;

abstract class $$AutoValue_RateCode extends RateCode {
  private final String name;
  private final String rateCode;
  private final double discountPercentage;

  $$AutoValue_RateCode(
      String name,
      String rateCode,
      double discountPercentage) {
    // name and rateCode must be non-null, which lets equals and hashCode call methods on them
    // without guards.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (rateCode == null) {
      throw new NullPointerException("Null rateCode");
    }
    this.rateCode = rateCode;
    this.discountPercentage = discountPercentage;
  }

  @Override
  @com.google.gson.annotations.SerializedName("discount_percentage")
  public double discountPercentage() {
    return discountPercentage;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RateCode is accepted, and its values are read through accessors; discountPercentage is
    // compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
    if (o instanceof RateCode) {
      RateCode that = (RateCode) o;
      return (this.name.equals(that.name()))
           && (this.rateCode.equals(that.rateCode()))
           && (Double.doubleToLongBits(this.discountPercentage) == Double.doubleToLongBits(that.discountPercentage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= rateCode.hashCode();
    h *= 1000003;
    // The high and low 32 bits of the double's bit pattern are XORed, matching Double.hashCode.
    h ^= (Double.doubleToLongBits(discountPercentage) >>> 32) ^ Double.doubleToLongBits(discountPercentage);
    return h;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  @com.google.gson.annotations.SerializedName("rate_code")
  public String rateCode() {
    return rateCode;
  }

  @Override
  public String toString() {
    return "RateCode{"
        + "name=" + name + ", "
        + "rateCode=" + rateCode + ", "
        + "discountPercentage=" + discountPercentage
        + "}";
  }

  static final class Builder extends RateCode.Builder {
    private String name;
    private String rateCode;
    /**
     * Boxed so that null marks a discount that was never set, as distinct from 0.0.
     */
    private Double discountPercentage;
    Builder() {
    }
    @Override
    public RateCode build() {
      // For example, with only name set the message is "Missing required properties: rateCode
      // discountPercentage".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.rateCode == null) {
        missing += " rateCode";
      }
      if (this.discountPercentage == null) {
        missing += " discountPercentage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateCode(
          this.name,
          this.rateCode,
          this.discountPercentage);
    }
    @Override
    public RateCode.Builder discountPercentage(double discountPercentage) {
      this.discountPercentage = discountPercentage;
      return this;
    }
    @Override
    public RateCode.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public RateCode.Builder rateCode(String rateCode) {
      this.rateCode = rateCode;
      return this;
    }
    Builder(RateCode source) {
      this.name = source.name();
      this.rateCode = source.rateCode();
      this.discountPercentage = source.discountPercentage();
    }
  }

}
