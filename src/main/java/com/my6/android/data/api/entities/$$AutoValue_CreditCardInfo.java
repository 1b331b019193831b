/*
 * Immutable value holding a credit card number, a card type and an expiry month and year, all as
 * strings, with value-based equals, hashCode and toString. Every property may be null: the
 * constructor checks nothing, and the nested Builder's build() passes whatever was set, possibly
 * nothing, straight to AutoValue_CreditCardInfo. Each accessor is annotated with a snake_case JSON
 * key.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CreditCardInfo extends CreditCardInfo {

  private final String creditCardNumber;
  private final String creditCardType;
  private final String expireMonth;
  private final String expireYear;

  $$AutoValue_CreditCardInfo(
      String creditCardNumber,
      String creditCardType,
      String expireMonth,
      String expireYear) {
    // No property is null-checked, so any or all of them may be null.
    this.creditCardNumber = creditCardNumber;
    this.creditCardType = creditCardType;
    this.expireMonth = expireMonth;
    this.expireYear = expireYear;
  }

  @SerializedName("creditcard_number")
  @Override
  public String creditCardNumber() {
    return creditCardNumber;
  }

  @SerializedName("selected_creditcard_type")
  @Override
  public String creditCardType() {
    return creditCardType;
  }

  @SerializedName("expire_month")
  @Override
  public String expireMonth() {
    return expireMonth;
  }

  @SerializedName("expire_year")
  @Override
  public String expireYear() {
    return expireYear;
  }

  @Override
  public String toString() {
    return "CreditCardInfo{"
        + "creditCardNumber=" + creditCardNumber + ", "
        + "creditCardType=" + creditCardType + ", "
        + "expireMonth=" + expireMonth + ", "
        + "expireYear=" + expireYear
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditCardInfo) {
      CreditCardInfo that = (CreditCardInfo) o;
      // Compares field by field, null-safely, against any CreditCardInfo. Expiry values compare as
      // strings, so a month of "1" and one of "01" are not equal.
      return ((this.creditCardNumber == null) ? (that.creditCardNumber() == null) : this.creditCardNumber.equals(that.creditCardNumber()))
           && ((this.creditCardType == null) ? (that.creditCardType() == null) : this.creditCardType.equals(that.creditCardType()))
           && ((this.expireMonth == null) ? (that.expireMonth() == null) : this.expireMonth.equals(that.expireMonth()))
           && ((this.expireYear == null) ? (that.expireYear() == null) : this.expireYear.equals(that.expireYear()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same multiply-by-1000003-and-XOR fold as the other value types, and a null property
    // contributes 0 so the hash agrees with equals.
    h ^= (creditCardNumber == null) ? 0 : this.creditCardNumber.hashCode();
    h *= 1000003;
    h ^= (creditCardType == null) ? 0 : this.creditCardType.hashCode();
    h *= 1000003;
    h ^= (expireMonth == null) ? 0 : this.expireMonth.hashCode();
    h *= 1000003;
    h ^= (expireYear == null) ? 0 : this.expireYear.hashCode();
    return h;
  }

  /**
   * Unlike the other builders here, every field is optional, so an untouched Builder still builds
   * an instance whose four properties are all null.
   */
  static final class Builder extends CreditCardInfo.Builder {
    private String creditCardNumber;
    private String creditCardType;
    private String expireMonth;
    private String expireYear;
    Builder() {
    }
    /**
     * Copies all four values so a caller can change some of them and build a new instance.
     */
    Builder(CreditCardInfo source) {
      this.creditCardNumber = source.creditCardNumber();
      this.creditCardType = source.creditCardType();
      this.expireMonth = source.expireMonth();
      this.expireYear = source.expireYear();
    }
    @Override
    public CreditCardInfo.Builder creditCardNumber(String creditCardNumber) {
      this.creditCardNumber = creditCardNumber;
      return this;
    }
    @Override
    public CreditCardInfo.Builder creditCardType(String creditCardType) {
      this.creditCardType = creditCardType;
      return this;
    }
    @Override
    public CreditCardInfo.Builder expireMonth(String expireMonth) {
      this.expireMonth = expireMonth;
      return this;
    }
    @Override
    public CreditCardInfo.Builder expireYear(String expireYear) {
      this.expireYear = expireYear;
      return this;
    }
    @Override
    public CreditCardInfo build() {
      // There is no required-property check, so build() never throws IllegalStateException, and
      // unset fields pass through as null.
      return new AutoValue_CreditCardInfo(
          this.creditCardNumber,
          this.creditCardType,
          this.expireMonth,
          this.expireYear);
    }
  }

}
