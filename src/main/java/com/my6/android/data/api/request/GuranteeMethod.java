/*
 * Pairs a guarantee code String with an FSUser.CreditCard under the keys guaranteeCode and
 * creditCard. When set, the card serializes with its own non-null fields, including its nested
 * FSUser.Token.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class GuranteeMethod {
  @SerializedName("creditCard")
  public FSUser.CreditCard creditCard;

  @SerializedName("guaranteeCode")
  public String guaranteeCode;

  public FSUser.CreditCard getCreditCard() {
    return creditCard;
  }

  public String getGuaranteeCode() {
    return guaranteeCode;
  }

  public void setCreditCard(FSUser.CreditCard creditCard) {
    this.creditCard = creditCard;
  }

  public void setGuaranteeCode(String guaranteeCode) {
    this.guaranteeCode = guaranteeCode;
  }
}
