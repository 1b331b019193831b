// Stand-in for the Facebook SDK's GraphRequest (com.facebook.android:facebook-login): the "me" request
// answers the account the access token was issued for, with the fields asked for (default id, name).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

  public interface GraphJSONObjectCallback {
    void onCompleted(JSONObject object, GraphResponse response);
  }

  private final AccessToken accessToken;
  private final GraphJSONObjectCallback callback;
  private Bundle parameters = new Bundle();

  private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    this.accessToken = accessToken;
    this.callback = callback;
  }

  public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    return new GraphRequest(accessToken, callback);
  }

  public void setParameters(Bundle parameters) {
    this.parameters = parameters;
  }

  public GraphResponse executeAndWait() {
    JSONObject me = null;
    try {
      JSONObject account = accessToken.account();
      me = new JSONObject();
      for (String field : parameters.getString("fields", "id,name").split(",")) {
        if (account.has(field.trim())) {
          me.put(field.trim(), account.get(field.trim()));
        }
      }
    } catch (JSONException | RuntimeException e) {
      me = null;
    }
    GraphResponse response = new GraphResponse(me);
    if (callback != null) {
      callback.onCompleted(me, response);
    }
    return response;
  }

  /** The answer comes to the callback on the main thread. */
  public void executeAsync() {
    new Handler(Looper.getMainLooper()).post(this::executeAndWait);
  }
}
