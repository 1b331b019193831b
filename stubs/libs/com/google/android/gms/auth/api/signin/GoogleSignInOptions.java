// Stand-in for Play services' GoogleSignInOptions (com.google.android.gms:play-services-auth): what a
// sign-in asks for, which decides what the signed-in account carries.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInOptions {

  public static final GoogleSignInOptions DEFAULT_SIGN_IN =
      new GoogleSignInOptions(new LinkedHashSet<>(), null, null);

  final Set<Scope> scopes;
  /** The server client id an id token is asked for, or null. */
  final String idTokenClientId;
  /** The server client id an auth code is asked for, or null. */
  final String authCodeClientId;

  private GoogleSignInOptions(Set<Scope> scopes, String idTokenClientId, String authCodeClientId) {
    this.scopes = scopes;
    this.idTokenClientId = idTokenClientId;
    this.authCodeClientId = authCodeClientId;
  }

  public static final class Builder {
    private final Set<Scope> scopes;
    private String idTokenClientId;
    private String authCodeClientId;

    public Builder(GoogleSignInOptions options) {
      scopes = new LinkedHashSet<>(options.scopes);
      idTokenClientId = options.idTokenClientId;
      authCodeClientId = options.authCodeClientId;
    }

    public Builder requestIdToken(String serverClientId) {
      idTokenClientId = serverClientId;
      return this;
    }

    public Builder requestServerAuthCode(String serverClientId) {
      authCodeClientId = serverClientId;
      return this;
    }

    public Builder requestEmail() {
      scopes.add(new Scope("email"));
      return this;
    }

    public Builder requestProfile() {
      scopes.add(new Scope("profile"));
      return this;
    }

    public Builder requestScopes(Scope scope, Scope... more) {
      scopes.add(scope);
      for (Scope each : more) {
        scopes.add(each);
      }
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions(new LinkedHashSet<>(scopes), idTokenClientId, authCodeClientId);
    }
  }
}
