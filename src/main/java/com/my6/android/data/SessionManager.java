/*
 * User and profile are kept as Gson JSON strings, and logged-in state is worked out by comparing
 * the stored user with an empty FSUser. Cancellation numbers are a JSON map, rewritten as a whole
 * on each change. signOut and clearSession wipe the preferences file but keep api_endpoint.
 * signOut also ends the auth sessions and pushes null into the given relays.
 */
package com.my6.android.data;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.search.Search;
import com.my6.android.util.StringUtils;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;

import com.jakewharton.rxrelay.BehaviorRelay;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Stores login state, user, profile, token and cancellation numbers in SharedPreferences.
 */
public class SessionManager {

  /**
   * Its session is cleared only during signOut, and only when the social-login flag is set.
   */
  private final WebAuthClient webAuthClient;
  private final SharedPreferences preferences;
  public final AuthClient authClient;
  private final Gson gson;

  @Inject public SessionManager(WebAuthClient webAuthClient, AuthClient authClient,
      SharedPreferences preferences, Gson gson) {
    this.webAuthClient = webAuthClient;
    this.authClient = authClient;
    this.preferences = preferences;
    this.gson = gson;
  }

  public void setSocialLoggedIn(boolean socialLoggedIn) {
    preferences.edit().putBoolean("isSocialLoggedIn", socialLoggedIn).apply();
  }

  public Map<String, String> getCancellationNumbers() {
    // Returns null, not an empty map, when the key is absent or blank.
    String json = preferences.getString("cancellation_numbers", null);

    if (json != null && !StringUtils.isBlank(json)) {
      Map<String, String> map = gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
      return map;
    }
    return null;
  }

  public FSUser getUser() {
    FSUser user;
    String myJson = preferences.getString("user", null);
    // A missing or empty value yields a fresh FSUser, so this method never returns null.
    if (isBlank(myJson)) {
      user = new FSUser();
    } else {
      user = gson.fromJson(myJson, FSUser.class);
    }
    return user;
  }

  public String getUserEmail() {
    FSUser user = getUser();
    String email = "";
    // If several Email entries exist, the last one wins. The category match ignores case, and the
    // result is "" when no entry matches.
    for (FSUser.ContactInfo contactInfo : user.getContactInfo()) {
      if (contactInfo.getCategory().equalsIgnoreCase("Email")) {
        email = contactInfo.getValue();
      }
    }
    return email;
  }

  public boolean isLoggedIn() {
    FSUser userdata = getUser();
    // Depends on FSUser equality. Because setUser(null) stores an empty FSUser, that state reads
    // as logged out.
    return userdata != null && !userdata.equals(new FSUser());
  }

  public boolean isSocialLoggedIn() {
    return preferences.getBoolean("isSocialLoggedIn", false);
  }

  public void clearSession() {
    setProfile(My6Profile.EMPTY);
    // Read before clearing so it can be written back in the same edit.
    String endpoint = preferences.getString("api_endpoint", null);

    // Removes every key in this preferences file but the environment setting.
    preferences.edit().clear().putString("api_endpoint", endpoint).apply();
  }

  private boolean isBlank(String string) {
    // True only for null or zero length; a value of " " counts as non-blank.
    return !(string != null && string.length() != 0);
  }

  public void setUser(FSUser user) {
    Timber.d("## setUser in SessionManager");
    // Locks on the class object, so setUser calls on any instance run one at a time.
    synchronized (SessionManager.class) {
      if (user != null) {
        preferences.edit().putString("user", gson.toJson(user)).apply();
      } else {
        preferences.edit().putString("user", gson.toJson(new FSUser())).apply();
      }
    }
  }

  public void setProfile(My6Profile profile) {
    preferences.edit().putString("profile", gson.toJson(profile)).apply();
  }

  public My6Profile getProfile() {
    String json = preferences.getString("profile", null);
    return isBlank(json) ? My6Profile.EMPTY : gson.fromJson(json, My6Profile.class);
  }

  public void setAccessToken(String accessToken) {
    preferences.edit().putString("access_tkn", accessToken).apply();
  }

  @SuppressLint("ApplySharedPref") public void saveCancellationNumber(String key, String cancellationNumber) {
    // This is a read-modify-write of the whole map, and an existing key is overwritten.
    Map<String, String> map = getCancellationNumbers();
    if (map == null) {
      map = new HashMap<>();
    }
    map.put(key, cancellationNumber);
    // commit writes synchronously, so the value is persisted before the method returns.
    preferences.edit().putString("cancellation_numbers", gson.toJson(map, new TypeToken<Map<String, String>>() {}.getType()))
        .commit(); // commit synchronously
  }

  public void removeCancellationNumber(String key) {
    Map<String, String> map = getCancellationNumbers();
    // Does nothing when no map is stored or the map is empty; the write uses asynchronous apply.
    if (map != null && !map.isEmpty()) {
      map.remove(key);
      preferences.edit().putString("cancellation_numbers", gson.toJson(map, new TypeToken<Map<String, String>>() {}.getType()))
          .apply();
    }
  }

  public void signOut(BehaviorRelay<Location> locationRelay, BehaviorRelay<LatLngBounds> boundsRelay,
      BehaviorRelay<Search> searchRelay) {
    authClient.signOut(null);
    // Checked before the preferences are cleared below. Once they are cleared, the flag would read
    // false.
    if (isSocialLoggedIn()) {
      webAuthClient.getSessionClient().clear();
    }
    setProfile(My6Profile.EMPTY);
    setAccessToken("");
    String endpoint = preferences.getString("api_endpoint", null);

    // Removes all keys except api_endpoint, including the user, so isLoggedIn becomes false.
    preferences.edit().clear().putString("api_endpoint", endpoint).apply();

    // Emitting null resets each relay's latest value for current and future subscribers.
    if (locationRelay != null) {
      locationRelay.call((Location) null);
    }
    if (boundsRelay != null) {
      boundsRelay.call((LatLngBounds) null);
    }
    if (searchRelay != null) {
      searchRelay.call((Search) null);
    }
  }

  public String getAccessToken() {
    // Returns "" when no token is stored.
    return preferences.getString("access_tkn", "");
  }
}
