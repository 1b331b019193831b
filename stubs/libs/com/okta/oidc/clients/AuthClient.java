// Stand-in for Okta OIDC's AuthClient (com.okta.android:oidc-androidx, not served): signs in with a
// session token from the account service and signs out by revoking the tokens.
package com.okta.oidc.clients;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.net.OktaServer;
import com.okta.oidc.results.Result;
import com.okta.oidc.util.AuthorizationException;

public class AuthClient {

  private final OktaServer server;
  private final SessionClient sessionClient;

  public AuthClient(OktaServer server) {
    this.server = server;
    this.sessionClient = new SessionClient(server);
  }

  public void signIn(String sessionToken, AuthenticationPayload payload,
      RequestCallback<Result, AuthorizationException> callback) {
    server.enqueue(() -> {
      server.store(server.post("oauth2/v1/session", "sessionToken", sessionToken));
      return new Result(true);
    }, callback);
  }

  public SessionClient getSessionClient() {
    return sessionClient;
  }

  /**
   * Revokes the access and refresh tokens and forgets them; the callback, when given, gets 0 when
   * both were revoked and 1 otherwise. The tokens are forgotten either way.
   */
  public void signOut(RequestCallback<Integer, AuthorizationException> callback) {
    Tokens tokens = server.tokens();
    server.clear();
    server.enqueue(() -> {
      int status = 0;
      if (tokens != null) {
        for (String token : new String[] {tokens.getAccessToken(), tokens.getRefreshToken()}) {
          try {
            server.post("oauth2/v1/revoke", "token", token);
          } catch (AuthorizationException e) {
            status = 1;
          }
        }
      }
      return status;
    }, callback);
  }
}
