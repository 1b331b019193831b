// Stand-in for Okta OIDC's Tokens (com.okta.android:oidc-androidx, not served): a token response as
// the replacement server gave it, with the time it was issued.
package com.okta.oidc;

import org.json.JSONObject;

public class Tokens {

  private final String accessToken;
  private final String refreshToken;
  /** Seconds since the epoch. */
  private final long expiresAt;

  public Tokens(JSONObject response) {
    accessToken = response.optString("access_token", null);
    refreshToken = response.optString("refresh_token", null);
    expiresAt = response.optLong("issued_at") + response.optLong("expires_in");
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public boolean isAccessTokenExpired() {
    return System.currentTimeMillis() / 1000 >= expiresAt;
  }
}
