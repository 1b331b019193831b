// Stand-in for the Facebook SDK's FacebookException (com.facebook.android:facebook-login; no Facebook
// login under Robolectric).
package com.facebook;

public class FacebookException extends RuntimeException {

  public FacebookException(String message) {
    super(message);
  }
}
