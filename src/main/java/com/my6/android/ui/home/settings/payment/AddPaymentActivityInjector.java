/*
 * Static setters that assign the activity's three @Inject fields directly, which requires those
 * fields to stay non-private within this package.
 */
package com.my6.android.ui.home.settings.payment;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;

import dagger.MembersInjector;

import org.threeten.bp.ZonedDateTime;

public abstract class AddPaymentActivityInjector implements MembersInjector<AddPaymentActivity> {

  public static void injectClock(AddPaymentActivity instance, ZonedDateTime clock) {
    instance.clock = clock;
  }

  public static void injectTracker(AddPaymentActivity instance, ProfileTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSession(AddPaymentActivity instance, SessionManager session) {
    instance.session = session;
  }

}
