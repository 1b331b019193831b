// Part of the Okta OIDC stand-in (com.okta.android:oidc-androidx, not served): the calls to the
// replacement server (its paths oauth2/v1/session, idp, refresh, userinfo, revoke), run on a background
// thread with the callback on the main thread, and the token storage in SharedPreferences.
package com.okta.oidc.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.okta.oidc.OIDCConfig;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.util.AuthorizationException;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class OktaServer {

  public interface Work<T> {
    T run() throws AuthorizationException;
  }

  private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  private final OkHttpClient client = new OkHttpClient();
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  private final HttpUrl origin;
  private final SharedPreferences storage;

  public OktaServer(Context context, OIDCConfig config) {
    origin = HttpUrl.get(config.getDiscoveryUri()).resolve("/");
    storage = context.getSharedPreferences("okta_oidc_" + config.getClientId(), Context.MODE_PRIVATE);
  }

  /** Runs the work in the background and hands its outcome to the callback (when there is one) on the main thread. */
  public <T> void enqueue(Work<T> work, RequestCallback<T, AuthorizationException> callback) {
    BACKGROUND.execute(() -> {
      try {
        T result = work.run();
        if (callback != null) {
          mainThread.post(() -> callback.onSuccess(result));
        }
      } catch (AuthorizationException e) {
        if (callback != null) {
          mainThread.post(() -> callback.onError(e.error, e));
        }
      }
    });
  }

  public JSONObject post(String path, String field, String value) throws AuthorizationException {
    JSONObject body = new JSONObject();
    try {
      body.put(field, value);
    } catch (JSONException e) {
      throw new AuthorizationException("Invalid request", e.getMessage());
    }
    return post(path, body);
  }

  public JSONObject post(String path, JSONObject body) throws AuthorizationException {
    return execute(new Request.Builder().url(origin.resolve(path))
        .post(RequestBody.create(JSON, body.toString())).build());
  }

  public JSONObject get(String path, String accessToken) throws AuthorizationException {
    return execute(new Request.Builder().url(origin.resolve(path))
        .header("Authorization", "Bearer " + accessToken).build());
  }

  private JSONObject execute(Request request) throws AuthorizationException {
    try (Response response = client.newCall(request).execute()) {
      String body = response.body() != null ? response.body().string() : "";
      String status = response.code() + " " + response.message();
      if (!response.isSuccessful()) {
        JSONObject error = body.startsWith("{") ? new JSONObject(body) : new JSONObject();
        throw new AuthorizationException(error.optString("error_description", status), status);
      }
      return body.isEmpty() ? new JSONObject() : new JSONObject(body);
    } catch (IOException | JSONException e) {
      throw new AuthorizationException("Network error", String.valueOf(e));
    }
  }

  /** The stored tokens, or null when no one is signed in. */
  public Tokens tokens() {
    String stored = storage.getString("tokens", null);
    try {
      return stored == null ? null : new Tokens(new JSONObject(stored));
    } catch (JSONException e) {
      return null;
    }
  }

  /** Keeps a token response from the server, stamped with the time it was issued. */
  public Tokens store(JSONObject response) throws AuthorizationException {
    try {
      response.put("issued_at", System.currentTimeMillis() / 1000);
    } catch (JSONException e) {
      throw new AuthorizationException("Invalid response", e.getMessage());
    }
    storage.edit().putString("tokens", response.toString()).apply();
    return new Tokens(response);
  }

  public void clear() {
    storage.edit().remove("tokens").apply();
  }
}
