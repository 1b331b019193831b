// Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-login). The token text is
// "EAA" and the URL-safe Base64 of the account's JSON (id, name, first_name, last_name, email): the
// stand-in Graph API reads the account back from it, and so can the replacement server.
package com.facebook;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken {

  private final String token;

  public AccessToken(JSONObject account) {
    token = "EAA" + Base64.encodeToString(account.toString().getBytes(StandardCharsets.UTF_8),
        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  public String getToken() {
    return token;
  }

  JSONObject account() throws JSONException {
    return new JSONObject(new String(Base64.decode(token.substring(3), Base64.URL_SAFE), StandardCharsets.UTF_8));
  }
}
