/*
 * Static helpers that each assign one injected field of PaymentActivity: the tracker, clock,
 * session or Gson. They write the fields directly, which works because those fields are
 * package-visible and this class is in the same package. Each helper replaces whatever the field
 * held before.
 */
package com.my6.android.ui.booking.payment;

import com.google.gson.Gson;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;

import dagger.MembersInjector;

import org.threeten.bp.ZonedDateTime;

public abstract class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {

    public static void injectTracker(PaymentActivity instance, MotelTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectClock(PaymentActivity instance, ZonedDateTime clock) {
        instance.clock = clock;
    }

    public static void injectUserSession(PaymentActivity instance, SessionManager userSession) {
        instance.userSession = userSession;
    }

    public static void injectGson(PaymentActivity instance, Gson gson) {
        instance.gson = gson;
    }

}
