/*
 * Holds a nightly rate as two required strings, dateText and priceText, which getAmount and
 * getCurrency return. It provides value equality, hashing and a builder that lists every missing
 * property in a single exception.
 */
package com.my6.android.data.custom;

abstract class $AutoValue_NightlyRate extends NightlyRate {

  private final String dateText;
  private final String priceText;

  $AutoValue_NightlyRate(
String dateText, 
      String priceText) {
  // Both checks throw a NullPointerException naming the field. Every instance therefore holds two
  // non-null strings, which lets equals and hashCode skip null handling.
  if (dateText == null) {
    throw new NullPointerException("Null dateText");
  }
  this.dateText = dateText;
  if (priceText == null) {
    throw new NullPointerException("Null priceText");
  }
  this.priceText = priceText;
  }

  @Override 
  public String getAmount() {
    return dateText;
  }

  @Override 
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NightlyRate) {
      NightlyRate that = (NightlyRate) o;
      // dateText is compared with getAmount() and priceText with getCurrency(), the accessors that
      // return those fields.
      return (this.dateText.equals(that.getAmount()))
           && (this.priceText.equals(that.getCurrency()));
    }
    return false;
  }

  @Override 
  public String getCurrency() {
    return priceText;
  }

  @Override 
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.dateText.hashCode();
    h *= 1000003;
    h ^= this.priceText.hashCode();
    return h;
  }

  @Override 
  public String toString() {
    return "NightlyRate{"
         + "dateText=" + dateText + ", "
         + "priceText=" + priceText
         + "}";
  }

  static final class AutoValueNightlyRateBuilder extends NightlyRateBuilder {
    private String dateText;
    private String priceText;
    @Override
    public NightlyRateBuilder setAmount(String dateText) {
      this.dateText = dateText;
      return this;
    }
    @Override
    public NightlyRateBuilder setCurrency(String priceText) {
      this.priceText = priceText;
      return this;
    }
    @Override
    public NightlyRate build() {
      // Checks both fields before throwing, so one message names every gap. With neither field
      // set, the message reads "Missing required properties: dateText priceText".
      String missing = "";
      if (this.dateText == null) {
        missing += " dateText";
      }
      if (this.priceText == null) {
        missing += " priceText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NightlyRate(
          this.dateText,
          this.priceText);
    }
  }

}
