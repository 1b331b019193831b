/*
 * Holds one immutable set of rate values for a property: best, standard and two discount rates,
 * availability flags, currency, codes and room count. The constructor rejects null for the three
 * String properties, and equals, hashCode and toString cover all twelve properties. The nested
 * Builder keeps the same twelve properties in boxed fields, so a property that was never set stays
 * null. build() checks every one of them before constructing an AutoValue_Rate. Builder(Rate)
 * copies an existing instance so a caller can change a few properties and build a new value.
 */
package com.my6.android.data.api.entities;

abstract class $$AutoValue_Rate extends Rate {
  private final boolean availability;
  private final boolean showMy6Rate;
  private final double bestRate;
  private final boolean cpDiscountAvailability;
  private final double cpDiscountRate;
  private final String currency;
  private final int index;
  private final int propertyId;
  private final String rsCode;
  private final double rsDiscountRate;
  private final double standardRate;
  /**
   * totalRoomAvailable is stored as a String, not a number, so any arithmetic or numeric
   * comparison on it has to parse it first.
   */
  private final String totalRoomAvailable;

  /**
   * Only currency, rsCode and totalRoomAvailable are checked for null, since the other nine
   * properties are primitives. Every instance therefore holds non-null strings, which lets equals,
   * hashCode and toString call methods on them without guards.
   */
  $$AutoValue_Rate(
      boolean availability,
      boolean showMy6Rate,
      double bestRate,
      boolean cpDiscountAvailability,
      double cpDiscountRate,
      String currency,
      int index,
      int propertyId,
      String rsCode,
      double rsDiscountRate,
      double standardRate,
      String totalRoomAvailable) {
    this.availability = availability;
    this.showMy6Rate = showMy6Rate;
    this.bestRate = bestRate;
    this.cpDiscountAvailability = cpDiscountAvailability;
    this.cpDiscountRate = cpDiscountRate;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.index = index;
    this.propertyId = propertyId;
    if (rsCode == null) {
      throw new NullPointerException("Null rsCode");
    }
    this.rsCode = rsCode;
    this.rsDiscountRate = rsDiscountRate;
    this.standardRate = standardRate;
    if (totalRoomAvailable == null) {
      throw new NullPointerException("Null totalRoomAvailable");
    }
    this.totalRoomAvailable = totalRoomAvailable;
  }

  @Override
  public boolean availability() {
    return availability;
  }

  /**
   * This accessor carries an explicit JSON key, best_rate, while availability(), currency(),
   * index() and showMy6Rate() carry none; editing the key string changes which JSON field this
   * property pairs with.
   */
  @Override
  @com.google.gson.annotations.SerializedName("best_rate")
  public double bestRate() {
    return bestRate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("cp_discount_availability")
  public boolean cpDiscountAvailability() {
    return cpDiscountAvailability;
  }

  @Override
  @com.google.gson.annotations.SerializedName("cp_discount_rate")
  public double cpDiscountRate() {
    return cpDiscountRate;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an instance is equal to itself without any property being compared.
    if (o == this) {
      return true;
    }
    // Any Rate is accepted, not just this class, and the other side is read through its accessors,
    // so another Rate implementation with the same values compares equal.
    if (o instanceof Rate) {
      Rate that = (Rate) o;
      // Doubles are compared by their bit patterns, as Double.equals does, so NaN equals NaN while
      // 0.0 and -0.0 differ; this matches hashCode, which hashes the same bits.
      return (this.availability == that.availability())
           && (this.showMy6Rate == that.showMy6Rate())
           && (Double.doubleToLongBits(this.bestRate) == Double.doubleToLongBits(that.bestRate()))
           && (this.cpDiscountAvailability == that.cpDiscountAvailability())
           && (Double.doubleToLongBits(this.cpDiscountRate) == Double.doubleToLongBits(that.cpDiscountRate()))
           && (this.currency.equals(that.currency()))
           && (this.index == that.index())
           && (this.propertyId == that.propertyId())
           && (this.rsCode.equals(that.rsCode()))
           && (Double.doubleToLongBits(this.rsDiscountRate) == Double.doubleToLongBits(that.rsDiscountRate()))
           && (Double.doubleToLongBits(this.standardRate) == Double.doubleToLongBits(that.standardRate()))
           && (this.totalRoomAvailable.equals(that.totalRoomAvailable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each property in declaration order, h is multiplied by 1000003 and then XORed with that
    // property's hash, so reordering the steps changes every result; int overflow simply wraps.
    // The first step gives 1 * 1000003 = 1000003, then XOR 1231 if availability is true.
    int h = 1;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h ^= availability ? 1231 : 1237;
    h *= 1000003;
    h ^= showMy6Rate ? 1231 : 1237;
    h *= 1000003;
    // A double is reduced to 32 bits by XORing the high and low halves of its bit pattern, as
    // Double.hashCode does; the compound ^= narrows the long to int. For example, 0.0 has all bits
    // clear and contributes 0.
    h ^= (Double.doubleToLongBits(bestRate) >>> 32) ^ Double.doubleToLongBits(bestRate);
    h *= 1000003;
    h ^= cpDiscountAvailability ? 1231 : 1237;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(cpDiscountRate) >>> 32) ^ Double.doubleToLongBits(cpDiscountRate);
    h *= 1000003;
    // currency, rsCode and totalRoomAvailable are dereferenced without null checks, which relies
    // on the constructor having rejected null for each of them.
    h ^= currency.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= propertyId;
    h *= 1000003;
    h ^= rsCode.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(rsDiscountRate) >>> 32) ^ Double.doubleToLongBits(rsDiscountRate);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(standardRate) >>> 32) ^ Double.doubleToLongBits(standardRate);
    h *= 1000003;
    h ^= totalRoomAvailable.hashCode();
    return h;
  }

  @Override
  public int index() {
    return index;
  }

  @Override
  @com.google.gson.annotations.SerializedName("property_id")
  public int propertyId() {
    return propertyId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("rs_code")
  public String rsCode() {
    return rsCode;
  }

  @Override
  @com.google.gson.annotations.SerializedName("rs_discount_rate")
  public double rsDiscountRate() {
    return rsDiscountRate;
  }

  @Override
  public boolean showMy6Rate() {
    return showMy6Rate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("standard_rate")
  public double standardRate() {
    return standardRate;
  }

  @Override
  public String toString() {
    // Lists every property as name=value in declaration order, with strings printed unquoted.
    return "Rate{"
        + "availability=" + availability + ", "
        + "showMy6Rate=" + showMy6Rate + ", "
        + "bestRate=" + bestRate + ", "
        + "cpDiscountAvailability=" + cpDiscountAvailability + ", "
        + "cpDiscountRate=" + cpDiscountRate + ", "
        + "currency=" + currency + ", "
        + "index=" + index + ", "
        + "propertyId=" + propertyId + ", "
        + "rsCode=" + rsCode + ", "
        + "rsDiscountRate=" + rsDiscountRate + ", "
        + "standardRate=" + standardRate + ", "
        + "totalRoomAvailable=" + totalRoomAvailable
        + "}";
  }

  @Override
  @com.google.gson.annotations.SerializedName("total_room_available")
  public String totalRoomAvailable() {
    return totalRoomAvailable;
  }

  /**
   * Boxed field types let null mean "not set yet", so build() can tell an unset flag or rate apart
   * from an explicit false or 0.0.
   */
  static final class Builder extends Rate.Builder {
    private Boolean availability;
    private Boolean showMy6Rate;
    private Double bestRate;
    private Boolean cpDiscountAvailability;
    private Double cpDiscountRate;
    private String currency;
    private Integer index;
    private Integer propertyId;
    private String rsCode;
    private Double rsDiscountRate;
    private Double standardRate;
    private String totalRoomAvailable;
    /**
     * A builder created here starts with every property null, so all twelve setters must be called
     * before build() succeeds.
     */
    Builder() {
    }
    @Override
    public Rate.Builder availability(boolean availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public Rate.Builder bestRate(double bestRate) {
      this.bestRate = bestRate;
      return this;
    }
    @Override
    public Rate build() {
      // Each unset property appends a space and its name, so every gap is reported at once. For
      // example, with only currency and rsCode unset the message is "Missing required properties:
      // currency rsCode".
      String missing = "";
      if (this.availability == null) {
        missing += " availability";
      }
      if (this.showMy6Rate == null) {
        missing += " showMy6Rate";
      }
      if (this.bestRate == null) {
        missing += " bestRate";
      }
      if (this.cpDiscountAvailability == null) {
        missing += " cpDiscountAvailability";
      }
      if (this.cpDiscountRate == null) {
        missing += " cpDiscountRate";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.index == null) {
        missing += " index";
      }
      if (this.propertyId == null) {
        missing += " propertyId";
      }
      if (this.rsCode == null) {
        missing += " rsCode";
      }
      if (this.rsDiscountRate == null) {
        missing += " rsDiscountRate";
      }
      if (this.standardRate == null) {
        missing += " standardRate";
      }
      if (this.totalRoomAvailable == null) {
        missing += " totalRoomAvailable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed fields are unboxed here, and the checks above make sure none is null, so
      // unboxing cannot throw.
      return new AutoValue_Rate(
          this.availability,
          this.showMy6Rate,
          this.bestRate,
          this.cpDiscountAvailability,
          this.cpDiscountRate,
          this.currency,
          this.index,
          this.propertyId,
          this.rsCode,
          this.rsDiscountRate,
          this.standardRate,
          this.totalRoomAvailable);
    }
    @Override
    public Rate.Builder cpDiscountAvailability(boolean cpDiscountAvailability) {
      this.cpDiscountAvailability = cpDiscountAvailability;
      return this;
    }
    @Override
    public Rate.Builder cpDiscountRate(double cpDiscountRate) {
      this.cpDiscountRate = cpDiscountRate;
      return this;
    }
    @Override
    public Rate.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public Rate.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public Rate.Builder propertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public Rate.Builder rsCode(String rsCode) {
      this.rsCode = rsCode;
      return this;
    }
    @Override
    public Rate.Builder rsDiscountRate(double rsDiscountRate) {
      this.rsDiscountRate = rsDiscountRate;
      return this;
    }
    @Override
    public Rate.Builder showMy6Rate(boolean showMy6Rate) {
      this.showMy6Rate = showMy6Rate;
      return this;
    }
    @Override
    public Rate.Builder standardRate(double standardRate) {
      this.standardRate = standardRate;
      return this;
    }
    @Override
    public Rate.Builder totalRoomAvailable(String totalRoomAvailable) {
      this.totalRoomAvailable = totalRoomAvailable;
      return this;
    }
    /**
     * Every field is filled from source, so build() on a builder made here succeeds without
     * further setter calls.
     */
    Builder(Rate source) {
      this.availability = source.availability();
      this.showMy6Rate = source.showMy6Rate();
      this.bestRate = source.bestRate();
      this.cpDiscountAvailability = source.cpDiscountAvailability();
      this.cpDiscountRate = source.cpDiscountRate();
      this.currency = source.currency();
      this.index = source.index();
      this.propertyId = source.propertyId();
      this.rsCode = source.rsCode();
      this.rsDiscountRate = source.rsDiscountRate();
      this.standardRate = source.standardRate();
      this.totalRoomAvailable = source.totalRoomAvailable();
    }
  }

}
