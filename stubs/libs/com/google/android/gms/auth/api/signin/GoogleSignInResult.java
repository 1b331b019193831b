// Stand-in for Play services' GoogleSignInResult (com.google.android.gms:play-services-auth).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResult implements Result {

  private final GoogleSignInAccount account;
  private final Status status;

  public GoogleSignInResult(GoogleSignInAccount account, Status status) {
    this.account = account;
    this.status = status;
  }

  public boolean isSuccess() {
    return status.isSuccess();
  }

  /** Null unless the sign-in succeeded. */
  public GoogleSignInAccount getSignInAccount() {
    return account;
  }

  @Override public Status getStatus() {
    return status;
  }
}
