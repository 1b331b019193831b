package com.my6.android.data.api;

import com.google.gson.Gson;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.preferences.StringPreference;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Reads the kill switch with the plain HTTP client (so not through ApiErrorInterceptor, which
 * asks this class when the API answers 503) and tells whether it asks this build to update.
 */
public class KillSwitchRepository {

  /**
   * This build's version, the one the kill switch's minAndroid is compared with.
   */
  static final String VERSION_NAME = "4.0.9";

  private final Gson gson;
  private final OkHttpClient client;
  private final StringPreference environment;

  @Inject public KillSwitchRepository(Gson gson, OkHttpClient client, StringPreference environment) {
    this.gson = gson;
    this.client = client;
    this.environment = environment;
  }

  /**
   * Fetches on the subscribing thread.
   */
  public Observable<KillSwitch> fetchKillSwitch() {
    return Observable.fromCallable(() -> {
      Request request = new Request.Builder()
          .url(ApiEnvironment.hostUrl(environment, ApiEnvironment.KILL_SWITCH_URL))
          .build();
      try (Response response = client.newCall(request).execute()) {
        if (!response.isSuccessful()) {
          throw new IOException("Kill switch: HTTP " + response.code());
        }
        return gson.fromJson(response.body().charStream(), KillSwitch.class);
      }
    });
  }

  /**
   * A forced update applies to builds older than minAndroid, compared number by number ("4.10"
   * is newer than "4.9").
   */
  public boolean isUpdateRequired(KillSwitch killSwitch) {
    return killSwitch.forceUpdate() && compareVersions(VERSION_NAME, killSwitch.minAndroid()) < 0;
  }

  private static int compareVersions(String version, String other) {
    if (other == null || other.trim().isEmpty()) {
      return 0;
    }
    String[] parts = version.split("\\.");
    String[] otherParts = other.trim().split("\\.");
    for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
      int difference = number(parts, i) - number(otherParts, i);
      if (difference != 0) {
        return difference;
      }
    }
    return 0;
  }

  private static int number(String[] parts, int index) {
    String digits = index < parts.length ? parts[index].replaceAll("[^0-9]", "") : "";
    return digits.isEmpty() ? 0 : Integer.parseInt(digits);
  }
}
