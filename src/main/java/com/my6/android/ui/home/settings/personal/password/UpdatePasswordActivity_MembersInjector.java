/*
 * Static helper that assigns the given ProfileTracker straight to the activity's profileTracker
 * field, with no null check.
 */
package com.my6.android.ui.home.settings.personal.password;

import com.my6.android.data.analytics.ProfileTracker;

import dagger.MembersInjector;

public abstract class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  public static void injectProfileTracker(UpdatePasswordActivity instance,
      ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }
}
