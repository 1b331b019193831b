// Stand-in for Okta OIDC's SessionClient (com.okta.android:oidc-androidx, not served): the signed-in
// session's tokens, kept by the OktaServer, refreshed and queried against the replacement server.
package com.okta.oidc.clients.sessions;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.net.OktaServer;
import com.okta.oidc.net.response.IntrospectInfo;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

import org.json.JSONObject;

public class SessionClient {

  private final OktaServer server;

  public SessionClient(OktaServer server) {
    this.server = server;
  }

  /** Null when no one is signed in. */
  public Tokens getTokens() throws AuthorizationException {
    return server.tokens();
  }

  public void refreshToken(RequestCallback<Tokens, AuthorizationException> callback) {
    Tokens tokens = server.tokens();
    server.enqueue(() -> {
      if (tokens == null || tokens.getRefreshToken() == null) {
        throw new AuthorizationException("No refresh token found", "not signed in");
      }
      return server.store(server.post("oauth2/v1/refresh", "refresh_token", tokens.getRefreshToken()));
    }, callback);
  }

  public void getUserProfile(RequestCallback<UserInfo, AuthorizationException> callback) {
    Tokens tokens = server.tokens();
    server.enqueue(() -> {
      if (tokens == null) {
        throw new AuthorizationException("No access token found", "not signed in");
      }
      return new UserInfo(server.get("oauth2/v1/userinfo", tokens.getAccessToken()));
    }, callback);
  }

  /**
   * The replacement server has no introspection endpoint: the userinfo answer for the token tells
   * whose it is, and a token it refuses ends in onError. Every token type is checked that way.
   */
  public void introspectToken(String token, String tokenType,
      RequestCallback<IntrospectInfo, AuthorizationException> callback) {
    server.enqueue(() -> {
      JSONObject claims = server.get("oauth2/v1/userinfo", token);
      return new IntrospectInfo(claims.optString("sub", null), claims.optString("preferred_username", null));
    }, callback);
  }

  public void clear() {
    server.clear();
  }
}
