/*
 * Records a guest's answer to one Policy for JSON: whether they agreed, when, and from which IP
 * address. agreementDate and ipAddress are plain Strings, so no format is checked and whatever
 * text is set is sent unchanged. guestAgreed stays false unless it is set or read as true.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class PolicyCheckBox {
  @SerializedName("guestAgreed")
  public boolean guestAgreed;

  @SerializedName("agreementDate")
  public String agreementDate;

  @SerializedName("ipAddress")
  public String ipAddress;

  @SerializedName("policy")
  public Policy policy;

  public String getAgreementDate() {
    return agreementDate;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public Policy getPolicy() {
    return policy;
  }

  public boolean isGuestAgreed() {
    return guestAgreed;
  }

  public void setAgreementDate(String agreementDate) {
    this.agreementDate = agreementDate;
  }

  public void setGuestAgreed(boolean guestAgreed) {
    this.guestAgreed = guestAgreed;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public void setPolicy(Policy policy) {
    this.policy = policy;
  }
}
