package com.my6.android.ui.auth.signup;

import android.view.inputmethod.InputMethodManager;

import c.e.b.a_2;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.data.custom.LocalUserInfo;

import d.b_2;

public final class SignUpFragment_MembersInjector implements b_2<SignUpFragment> {
  public static void injectGoogleApiClient(SignUpFragment instance,
      GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }

  public static void injectInputMethodManager(SignUpFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectLocalUserInfoStore(SignUpFragment instance,
      a_2<LocalUserInfo> localUserInfoStore) {
    instance.localUserInfoStore = localUserInfoStore;
  }
}
