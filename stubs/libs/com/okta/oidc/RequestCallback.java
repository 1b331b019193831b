// Stand-in for Okta OIDC's RequestCallback (com.okta.android:oidc-androidx, not served).
package com.okta.oidc;

public interface RequestCallback<T, U extends Exception> {

  void onSuccess(T result);

  void onError(String error, U exception);
}
