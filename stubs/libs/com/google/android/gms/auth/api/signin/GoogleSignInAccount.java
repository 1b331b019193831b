// Stand-in for Play services' GoogleSignInAccount (com.google.android.gms:play-services-auth).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class GoogleSignInAccount {

  private final String email;
  private final String givenName;
  private final String familyName;
  private final String idToken;
  private final String serverAuthCode;
  private final Set<Scope> grantedScopes;

  GoogleSignInAccount(String email, String givenName, String familyName, String idToken,
      String serverAuthCode, Set<Scope> grantedScopes) {
    this.email = email;
    this.givenName = givenName;
    this.familyName = familyName;
    this.idToken = idToken;
    this.serverAuthCode = serverAuthCode;
    this.grantedScopes = grantedScopes;
  }

  public String getEmail() {
    return email;
  }

  public String getGivenName() {
    return givenName;
  }

  public String getFamilyName() {
    return familyName;
  }

  /** Null unless the sign-in options asked for an id token. */
  public String getIdToken() {
    return idToken;
  }

  /** Null unless the sign-in options asked for a server auth code. */
  public String getServerAuthCode() {
    return serverAuthCode;
  }

  public Set<Scope> getGrantedScopes() {
    return grantedScopes;
  }
}
