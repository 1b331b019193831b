package com.my6.android.ui.auth;

import com.my6.android.data.custom.LocalUserInfo;

public final class AuthActivity_MembersInjector implements d.b_2<AuthActivity> {

  /**
   * Assigns the injected user-info holder directly to the activity field.
   */
  public static void injectUserInfo(
      AuthActivity instance, c.e.b.a_2<LocalUserInfo> userInfoSubject) {
    instance.userInfoSubject = userInfoSubject;
  }
}
