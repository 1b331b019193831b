/*
 * An immutable value holder behind LocalCardInfo. Its eight fields are fixed in the constructor,
 * and every field except lastFour must be non-null. The nested LocalCardInfoBuilder gathers values
 * through setters; its build() checks that each required one was set, names all the missing ones
 * in a single exception, and then calls the AutoValue_LocalCardInfo constructor. equals, hashCode
 * and toString cover all eight fields, and equals reads the other object through the LocalCardInfo
 * accessors, whose names differ from the fields they return.
 */
package com.my6.android.data.custom;

abstract class $AutoValue_LocalCardInfo extends LocalCardInfo {

  private final String cardNumber;
  private final String cardType;
  private final String lastFour;
  private final String month;
  private final String year;
  private final String issuerName;
  private final boolean isCardAddedNotSaved;
  private final String cardResponse;

  $AutoValue_LocalCardInfo(
      String cardNumber,
      String cardType,
      String lastFour,
      String month,
      String year,
      String issuerName,
      boolean isCardAddedNotSaved,
      String cardResponse) {
    // Required fields are checked in declaration order, so when several are null the message names
    // only the first. lastFour and the primitive boolean skip this check.
    if (cardNumber == null) {
      throw new NullPointerException("Null cardNumber");
    }
    this.cardNumber = cardNumber;
    if (cardType == null) {
      throw new NullPointerException("Null cardType");
    }
    this.cardType = cardType;
    // lastFour is the only field allowed to be null.
    this.lastFour = lastFour;
    if (month == null) {
      throw new NullPointerException("Null month");
    }
    this.month = month;
    if (year == null) {
      throw new NullPointerException("Null year");
    }
    this.year = year;
    if (issuerName == null) {
      throw new NullPointerException("Null issuerName");
    }
    this.issuerName = issuerName;
    this.isCardAddedNotSaved = isCardAddedNotSaved;
    if (cardResponse == null) {
      throw new NullPointerException("Null cardResponse");
    }
    this.cardResponse = cardResponse;
  }

  @Override
  public String getNumberMasked() {
    return cardNumber;
  }

  @Override
  public String getDetails() {
    return cardResponse;
  }

  @Override
  public String getType() {
    return cardType;
  }

  @Override
  public String getLastFour() {
    return lastFour;
  }

  @Override
  public String getExpiryMonth() {
    return month;
  }

  @Override
  public String getExpiryYear() {
    return year;
  }

  @Override
  public String getIssuerName() {
    return issuerName;
  }

  @Override
  public boolean isPrimary() {
    return isCardAddedNotSaved;
  }

  @Override
  public String toString() {
    return "LocalCardInfo{"
         + "cardNumber=" + cardNumber + ", "
         + "cardType=" + cardType + ", "
         + "lastFour=" + lastFour + ", "
         + "month=" + month + ", "
         + "year=" + year + ", "
         + "issuerName=" + issuerName + ", "
         + "isCardAddedNotSaved=" + isCardAddedNotSaved + ", "
         + "cardResponse=" + cardResponse
        + "}";
  }

  /**
   * Matches any LocalCardInfo whose accessors return equal values. Only lastFour needs a null
   * guard, because the constructor rejects null for the other reference fields, and the boolean is
   * compared with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalCardInfo) {
      LocalCardInfo that = (LocalCardInfo) o;
      return (this.cardNumber.equals(that.getNumberMasked()))
           && (this.cardType.equals(that.getType()))
           && (this.lastFour == null ? that.getLastFour() == null : this.lastFour.equals(that.getLastFour()))
           && (this.month.equals(that.getExpiryMonth()))
           && (this.year.equals(that.getExpiryYear()))
           && (this.issuerName.equals(that.getIssuerName()))
           && (this.isCardAddedNotSaved == that.isPrimary())
           && (this.cardResponse.equals(that.getDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, in declaration order. A null
    // lastFour adds 0. The boolean adds 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= this.cardNumber.hashCode();
    h *= 1000003;
    h ^= this.cardType.hashCode();
    h *= 1000003;
    h ^= (lastFour == null) ? 0 : this.lastFour.hashCode();
    h *= 1000003;
    h ^= this.month.hashCode();
    h *= 1000003;
    h ^= this.year.hashCode();
    h *= 1000003;
    h ^= this.issuerName.hashCode();
    h *= 1000003;
    h ^= this.isCardAddedNotSaved ? 1231 : 1237;
    h *= 1000003;
    h ^= this.cardResponse.hashCode();
    return h;
  }

  static final class LocalCardInfoBuilder extends LocalCardInfo.Builder {
    private String cardNumber;
    private String cardType;
    private String lastFour;
    private String month;
    private String year;
    private String issuerName;
    /**
     * A boxed Boolean rather than boolean, so build can tell "never set" (null) apart from false;
     * with a primitive, a builder that skipped setPrimary could not be detected.
     */
    private Boolean isCardAddedNotSaved;
    private String cardResponse;
    @Override
    public LocalCardInfo.Builder setNumberMasked(String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }
    @Override
    public LocalCardInfo.Builder setDetails(String cardResponse) {
      this.cardResponse = cardResponse;
      return this;
    }
    @Override
    public LocalCardInfo.Builder setType(String cardType) {
      this.cardType = cardType;
      return this;
    }
    @Override
    public LocalCardInfo.Builder setIssuerName(String issuerName) {
      this.issuerName = issuerName;
      return this;
    }
    @Override
    public LocalCardInfo.Builder setLastFour(String lastFour) {
      this.lastFour = lastFour;
      return this;
    }
    @Override
    public LocalCardInfo.Builder setExpiryMonth(String month) {
      this.month = month;
      return this;
    }
    @Override
    public LocalCardInfo.Builder setExpiryYear(String year) {
      this.year = year;
      return this;
    }
    /**
     * Autoboxes into the Boolean field, which marks the flag as set even when the value is false.
     */
    @Override
    public LocalCardInfo.Builder setPrimary(boolean isCardAddedNotSaved) {
      this.isCardAddedNotSaved = isCardAddedNotSaved;
      return this;
    }
    @Override
    public LocalCardInfo build() {
      // Each unset required property adds its name with a leading space. A builder given only a
      // card number, for example, fails with "Missing required properties: cardType month year
      // issuerName isCardAddedNotSaved cardResponse". lastFour is not checked and may stay null.
      String missing = "";
      if (this.cardNumber == null) {
        missing += " cardNumber";
      }
      if (this.cardType == null) {
        missing += " cardType";
      }
      if (this.month == null) {
        missing += " month";
      }
      if (this.year == null) {
        missing += " year";
      }
      if (this.issuerName == null) {
        missing += " issuerName";
      }
      if (this.isCardAddedNotSaved == null) {
        missing += " isCardAddedNotSaved";
      }
      if (this.cardResponse == null) {
        missing += " cardResponse";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing the Boolean to the boolean parameter unboxes it; the null check above keeps that
      // unboxing from throwing.
      return new AutoValue_LocalCardInfo(
          this.cardNumber,
          this.cardType,
          this.lastFour,
          this.month,
          this.year,
          this.issuerName,
          this.isCardAddedNotSaved,
          this.cardResponse);
    }
  }

}
