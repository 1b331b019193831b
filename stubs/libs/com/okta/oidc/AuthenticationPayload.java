// Stand-in for Okta OIDC's AuthenticationPayload (com.okta.android:oidc-androidx, not served): the
// extra parameters of a sign-in, here the identity provider of the hosted page.
package com.okta.oidc;

public final class AuthenticationPayload {

  private final String idp;

  AuthenticationPayload(String idp) {
    this.idp = idp;
  }

  public String getIdp() {
    return idp;
  }

  public static final class Builder {
    private String idp;

    public Builder setIdp(String idp) {
      this.idp = idp;
      return this;
    }

    public AuthenticationPayload build() {
      return new AuthenticationPayload(idp);
    }
  }
}
