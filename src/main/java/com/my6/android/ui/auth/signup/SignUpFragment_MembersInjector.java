/*
 * Static setters that copy injected dependencies into SignUpFragment's package-private fields,
 * which is why those fields cannot be private.
 */
package com.my6.android.ui.auth.signup;

import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.data.custom.LocalUserInfo;

import dagger.MembersInjector;

public abstract class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  public static void injectGoogleApiClient(SignUpFragment instance,
      GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }

  public static void injectInputMethodManager(SignUpFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  /**
   * Sets the shared relay that SignUpFragment reads with getValue and updates with call after a
   * Google sign-in succeeds.
   */
  public static void injectLocalUserInfoStore(SignUpFragment instance,
      BehaviorRelay<LocalUserInfo> localUserInfoStore) {
    instance.localUserInfoStore = localUserInfoStore;
  }
}
