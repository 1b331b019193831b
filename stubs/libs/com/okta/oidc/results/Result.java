// Stand-in for Okta OIDC's Result (com.okta.android:oidc-androidx, not served).
package com.okta.oidc.results;

public class Result {

  private final boolean success;

  public Result(boolean success) {
    this.success = success;
  }

  public boolean isSuccess() {
    return success;
  }
}
