// Stand-in for Okta OIDC's WebAuthClient (com.okta.android:oidc-androidx, not served). There is no
// browser: on the hosted page the identity provider named in the payload signs in the device's account
// for it, the system property "stubs.<idp>.account" ("email|given name|family name", default
// "traveler@example.com|Alex|Traveler"; empty: the user backs out), and the replacement server issues
// tokens for that account (POST oauth2/v1/idp). The outcome goes to the registered callback on the main
// thread. The client shares its session with the AuthClient of the same config; signing out of the
// browser session only reports SIGNED_OUT.
package com.okta.oidc.clients.web;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.net.OktaServer;
import com.okta.oidc.util.AuthorizationException;

import org.json.JSONException;
import org.json.JSONObject;

public class WebAuthClient {

  private final OktaServer server;
  private final SessionClient sessionClient;
  private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

  public WebAuthClient(OktaServer server) {
    this.server = server;
    this.sessionClient = new SessionClient(server);
  }

  public SessionClient getSessionClient() {
    return sessionClient;
  }

  public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback,
      FragmentActivity activity) {
    this.callback = callback;
  }

  public void signIn(FragmentActivity activity, AuthenticationPayload payload) {
    ResultCallback<AuthorizationStatus, AuthorizationException> current = callback;
    String idp = payload != null ? payload.getIdp() : null;
    String[] account = System.getProperty("stubs." + idp + ".account", "traveler@example.com|Alex|Traveler").split("\\|");
    if (idp == null || account[0].isEmpty()) {
      new Handler(Looper.getMainLooper()).post(current::onCancel);
      return;
    }
    server.enqueue(() -> {
      try {
        server.store(server.post("oauth2/v1/idp", new JSONObject().put("idp", idp).put("email", account[0])
            .put("given_name", account.length > 1 ? account[1] : "")
            .put("family_name", account.length > 2 ? account[2] : "")));
      } catch (JSONException e) {
        throw new AuthorizationException("Invalid request", e.getMessage());
      }
      return AuthorizationStatus.AUTHORIZED;
    }, new RequestCallback<AuthorizationStatus, AuthorizationException>() {
      @Override public void onSuccess(AuthorizationStatus status) {
        current.onSuccess(status);
      }

      @Override public void onError(String error, AuthorizationException exception) {
        current.onError(error, exception);
      }
    });
  }

  public void signOutOfOkta(FragmentActivity activity) {
    ResultCallback<AuthorizationStatus, AuthorizationException> current = callback;
    if (current != null) {
      new Handler(Looper.getMainLooper()).post(() -> current.onSuccess(AuthorizationStatus.SIGNED_OUT));
    }
  }
}
