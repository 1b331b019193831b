/*
 * Static setters that place each injected dependency into the activity's package-visible fields;
 * the class is abstract and is used only through these methods.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.repository2.LanguagePreference;

import dagger.MembersInjector;

public abstract class GuestInfoActivity_MembersInjector implements MembersInjector<GuestInfoActivity> {

  public static void injectAnalytics(GuestInfoActivity instance, MotelTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserStore(GuestInfoActivity instance, LanguagePreference userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserManager(GuestInfoActivity instance, SessionManager userManager) {
    instance.userManager = userManager;
  }
}
