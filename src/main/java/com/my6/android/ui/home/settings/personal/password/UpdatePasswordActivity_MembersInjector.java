package com.my6.android.ui.home.settings.personal.password;

import com.my6.android.data.analytics.ProfileTracker;

import d.b_2;

public final class UpdatePasswordActivity_MembersInjector implements b_2<UpdatePasswordActivity> {
  /**
   * Writes the field directly, so profileTracker must not become private.
   */
  public static void injectProfileTracker(UpdatePasswordActivity instance,
      ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }
}
