// Stand-in for Play services' ConnectionResult (com.google.android.gms:play-services-base; the real
// services can't connect under Robolectric). The stand-in client never fails, so none is made by it.
package com.google.android.gms.common;

public final class ConnectionResult {

  private final int errorCode;
  private final String errorMessage;

  public ConnectionResult(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  @Override public String toString() {
    return "ConnectionResult{statusCode=" + errorCode + ", message=" + errorMessage + "}";
  }
}
