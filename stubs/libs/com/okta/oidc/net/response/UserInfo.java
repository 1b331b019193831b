// Stand-in for Okta OIDC's UserInfo (com.okta.android:oidc-androidx, not served): the claims of the
// userinfo response.
package com.okta.oidc.net.response;

import org.json.JSONObject;

public class UserInfo {

  private final JSONObject claims;

  public UserInfo(JSONObject claims) {
    this.claims = claims;
  }

  /** The claim's value, or null when the response has no such claim. */
  public Object get(String key) {
    return claims.opt(key);
  }
}
