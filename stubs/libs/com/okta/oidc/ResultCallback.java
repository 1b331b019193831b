// Stand-in for Okta OIDC's ResultCallback (com.okta.android:oidc-androidx, not served).
package com.okta.oidc;

public interface ResultCallback<T, U extends Exception> {

  void onSuccess(T result);

  void onCancel();

  void onError(String msg, U exception);
}
