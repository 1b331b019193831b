package com.my6.android.ui.home.settings.payment;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;

import d.b_2;

import org.threeten.bp.s;

public final class AddPaymentActivityInjector implements b_2<AddPaymentActivity> {

  public static void injectClock(AddPaymentActivity instance, s clock) {
    instance.clock = clock;
  }

  public static void injectTracker(AddPaymentActivity instance, ProfileTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSession(AddPaymentActivity instance, SessionManager session) {
    instance.session = session;
  }

}
