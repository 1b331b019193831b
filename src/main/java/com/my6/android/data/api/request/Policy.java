/*
 * Holds one policy text under the JSON key policyDescription, and is the type that PolicyCheckBox
 * embeds.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class Policy {
  @SerializedName("policyDescription")
  public String policyDescription;

  public String getPolicyDescription() {
    return policyDescription;
  }

  public void setPolicyDescription(String policyDescription) {
    this.policyDescription = policyDescription;
  }
}
