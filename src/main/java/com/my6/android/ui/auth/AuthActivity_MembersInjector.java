/*
 * Assigns a BehaviorRelay of LocalUserInfo directly into the package-visible userInfoSubject field
 * of an AuthActivity.
 */
package com.my6.android.ui.auth;

import com.my6.android.data.custom.LocalUserInfo;

public abstract class AuthActivity_MembersInjector implements dagger.MembersInjector<AuthActivity> {

  public static void injectUserInfo(
      AuthActivity instance, com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> userInfoSubject) {
    instance.userInfoSubject = userInfoSubject;
  }
}
