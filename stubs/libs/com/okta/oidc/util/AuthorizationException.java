// Stand-in for Okta OIDC's AuthorizationException (com.okta.android:oidc-androidx, not served).
package com.okta.oidc.util;

/**
 * Lacks the library's type, code and URI fields.
 */
public class AuthorizationException extends Exception {

  public final String error;
  public final String errorDescription;

  public AuthorizationException(String error, String errorDescription) {
    super(error + ": " + errorDescription);
    this.error = error;
    this.errorDescription = errorDescription;
  }
}
