/*
 * Parsed property summary: Gson fills the list from the JSON key "values".
 */
package com.my6.android.data.api.aemcache;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.db.model.Property;

import java.util.List;

public class PropertySummeryResponse {
  @SerializedName("values")
  public List<Property.Impl> properties;
}
