/*
 * Wraps one GuranteeMethod under the JSON key guranteeMethod, spelled exactly as here, for Gson to
 * write and read.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class Guarantee {
  @SerializedName("guranteeMethod")
  public GuranteeMethod guranteeMethod;

  public GuranteeMethod getGuranteeMethod() {
    return guranteeMethod;
  }

  public void setGuranteeMethod(GuranteeMethod guranteeMethod) {
    this.guranteeMethod = guranteeMethod;
  }
}
