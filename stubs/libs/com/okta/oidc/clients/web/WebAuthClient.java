// Stand-in for Okta OIDC's WebAuthClient (com.okta.android:oidc-androidx, not served). There is no
// browser sign-in here: the client shares its session with the AuthClient of the same config, and
// signing out of the browser session only reports SIGNED_OUT to the registered callback.
package com.okta.oidc.clients.web;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

public class WebAuthClient {

  private final SessionClient sessionClient;
  private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

  public WebAuthClient(SessionClient sessionClient) {
    this.sessionClient = sessionClient;
  }

  public SessionClient getSessionClient() {
    return sessionClient;
  }

  public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback,
      FragmentActivity activity) {
    this.callback = callback;
  }

  public void unregisterCallback() {
    callback = null;
  }

  public void signOutOfOkta(FragmentActivity activity) {
    ResultCallback<AuthorizationStatus, AuthorizationException> current = callback;
    if (current != null) {
      new Handler(Looper.getMainLooper()).post(() -> current.onSuccess(AuthorizationStatus.SIGNED_OUT));
    }
  }
}
