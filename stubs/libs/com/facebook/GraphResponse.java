// Stand-in for the Facebook SDK's GraphResponse (com.facebook.android:facebook-login).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

  private final JSONObject graphObject;

  GraphResponse(JSONObject graphObject) {
    this.graphObject = graphObject;
  }

  /** Null when the request failed. */
  public JSONObject getJSONObject() {
    return graphObject;
  }

  @Override public String toString() {
    return "{Response: graphObject: " + graphObject + "}";
  }
}
