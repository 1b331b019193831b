// Stand-in for Okta OIDC's IntrospectInfo (com.okta.android:oidc-androidx, not served).
package com.okta.oidc.net.response;

public class IntrospectInfo {

  private final String uid;
  private final String username;

  public IntrospectInfo(String uid, String username) {
    this.uid = uid;
    this.username = username;
  }

  public String getUid() {
    return uid;
  }

  public String getUsername() {
    return username;
  }
}
