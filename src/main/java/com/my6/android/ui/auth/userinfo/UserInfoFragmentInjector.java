/*
 * Assigns a UserInfoFragment's dependencies straight onto its package-visible fields: a
 * PhoneTypeMapper, an InputMethodManager and a BehaviorRelay of LocalUserInfo.
 */
package com.my6.android.ui.auth.userinfo;

import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypeMapper;

import dagger.MembersInjector;

public abstract class UserInfoFragmentInjector implements MembersInjector<UserInfoFragment> {

  /**
   * Each helper is a plain field write with no null check or copy, so a null argument just leaves
   * the field null.
   */
  public static void injectTextNormalizer(UserInfoFragment instance, PhoneTypeMapper phoneTypes) {
    instance.phoneTypes = phoneTypes;
  }

  public static void injectInputMethodManager(UserInfoFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectLocalUserInfoProvider(UserInfoFragment instance, BehaviorRelay<LocalUserInfo> userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }
}
