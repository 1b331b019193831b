/*
 * Identifies a property for JSON by a brand code, a String identifier and a numeric property
 * number. propertyNumber is a primitive int, so it reads 0 when never set or absent from the JSON,
 * and every serialized instance carries it.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class PropertyId {
  @SerializedName("brandCode")
  public String brandCode;

  @SerializedName("propertyIdentifier")
  public String propertyIdentifier;

  @SerializedName("propertyNumber")
  public int propertyNumber;

  public String getBrandCode() {
    return brandCode;
  }

  public String getPropertyIdentifier() {
    return propertyIdentifier;
  }

  public int getPropertyNumber() {
    return propertyNumber;
  }

  public void setBrandCode(String brandCode) {
    this.brandCode = brandCode;
  }

  public void setPropertyIdentifier(String propertyIdentifier) {
    this.propertyIdentifier = propertyIdentifier;
  }

  public void setPropertyNumber(int propertyNumber) {
    this.propertyNumber = propertyNumber;
  }
}
