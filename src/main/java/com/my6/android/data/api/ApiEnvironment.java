package com.my6.android.data.api;

import com.my6.android.data.preferences.StringPreference;

import okhttp3.HttpUrl;

/**
 * The back ends' own URLs and the environment preference (key "api_endpoint") that moves them all
 * to one base URL.
 */
public final class ApiEnvironment {

  static final String KEY = "api_endpoint";

  static final String API_URL = "https://api.lodging.example/";

  static final String PROFILE_URL = "https://api.lodging.example/account/";

  static final String PAYMENT_URL = "https://api.lodging.example/payment/";

  static final String KILL_SWITCH_URL = "https://api.lodging.example/config/killswitch.json";

  static final String OKTA_DISCOVERY_URL =
      "https://login.lodging.example/oauth2/default/.well-known/openid-configuration";

  private ApiEnvironment() {
  }

  /**
   * defaultUrl, or the same path under the environment's base URL when one is set: with
   * "http://127.0.0.1:8080/" set, "https://maps.googleapis.com/maps/api/" becomes
   * "http://127.0.0.1:8080/maps/api/". defaultUrl too when the base URL does not parse, and null
   * when defaultUrl does not.
   */
  public static HttpUrl hostUrl(StringPreference environment, String defaultUrl) {
    HttpUrl url = HttpUrl.parse(defaultUrl);
    String base = environment.get();
    if (url == null || base == null || base.isEmpty()) {
      return url;
    }
    HttpUrl baseUrl = HttpUrl.parse(base);
    return baseUrl == null ? url : baseUrl.resolve(url.encodedPath().substring(1));
  }
}
