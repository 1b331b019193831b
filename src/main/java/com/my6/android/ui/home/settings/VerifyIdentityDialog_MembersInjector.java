/*
 * Dagger helper that assigns the SessionManager straight to VerifyIdentityDialog's package-visible
 * dataManager field.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.data.SessionManager;

import dagger.MembersInjector;

public abstract class VerifyIdentityDialog_MembersInjector
    implements MembersInjector<VerifyIdentityDialog> {
  public static void injectDataManager(VerifyIdentityDialog instance, SessionManager dataManager) {
    instance.dataManager = dataManager;
  }
}
