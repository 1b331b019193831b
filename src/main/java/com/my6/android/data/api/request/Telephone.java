/*
 * Holds one phone entry for JSON with category, value and a preferred flag: the same keys as
 * FSUser.ContactInfo without type. As a top-level class it can be created without an FSUser
 * instance, and preferred defaults to false.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class Telephone {
  @SerializedName("category")
  public String category;

  @SerializedName("value")
  public String value;

  @SerializedName("preferred")
  public boolean preferred;

  public String getCategory() {
    return category;
  }

  public String getValue() {
    return value;
  }

  public boolean isPreferred() {
    return preferred;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setPreferred(boolean preferred) {
    this.preferred = preferred;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
