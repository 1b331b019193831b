/*
 * Carries card details for JSON: the card number, name on card and expiry month and year, plus
 * property, merchant and brand codes. It is a separate type from FSUser.Token, which code inside
 * FSUser reaches by the simple name Token.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

public class Token {
  /**
   * These fields are package-private, so classes in this package can read them directly as well as
   * through the getters.
   */
  @SerializedName("cardNumber")
  String cardNumber;

  @SerializedName("nameOnCard")
  String nameOnCard;

  @SerializedName("expiryMonth")
  String expiryMonth;

  @SerializedName("expiryYear")
  String expiryYear;

  @SerializedName("propertyId")
  String propertyId;

  @SerializedName("merchantId")
  String merchantId;

  /**
   * Preset for every instance, whichever constructor is used. Only setBrandCode changes it.
   */
  @SerializedName("brandCode")
  String brandCode = "MS";

  public Token() {

  }

  public String getBrandCode() {
    return brandCode;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getExpiryMonth() {
    return expiryMonth;
  }

  public String getExpiryYear() {
    return expiryYear;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getNameOnCard() {
    return nameOnCard;
  }

  public String getPropertyId() {
    return propertyId;
  }

  public void setBrandCode(String brandCode) {
    this.brandCode = brandCode;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setExpiryMonth(String expiryMonth) {
    this.expiryMonth = expiryMonth;
  }

  public void setExpiryYear(String expiryYear) {
    this.expiryYear = expiryYear;
  }

  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }

  public void setNameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
  }

  public void setPropertyId(String propertyId) {
    this.propertyId = propertyId;
  }

  /**
   * Sets five fields. nameOnCard stays null and brandCode keeps its preset, so call setNameOnCard
   * when a name must be sent.
   */
  public Token(String cardNumber, String expiryMonth, String expiryYear, String propertyId,
               String merchantId) {

    this.cardNumber = cardNumber;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.propertyId = propertyId;
    this.merchantId = merchantId;
  }
}
