// Stand-in for Okta OIDC's AuthorizationStatus (com.okta.android:oidc-androidx, not served).
package com.okta.oidc;

public enum AuthorizationStatus {
  AUTHORIZED,
  SIGNED_OUT
}
