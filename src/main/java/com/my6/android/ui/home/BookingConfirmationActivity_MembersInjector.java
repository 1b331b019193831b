/*
 * Static setters that a Dagger component calls to fill the dependency fields of a
 * BookingConfirmationActivity. Each method writes one dependency into one field and does nothing
 * else, so the order of the calls does not matter. The methods read no other state.
 */
package com.my6.android.ui.home;

import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import dagger.MembersInjector;

public abstract class BookingConfirmationActivity_MembersInjector
  implements MembersInjector<BookingConfirmationActivity> {

    /**
     * Stores the MotelTracker in the activity's analytics field, despite the method's name.
     */
    public static void injectBookingStore(BookingConfirmationActivity instance, MotelTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * Gives the activity its PropertyRepository, which it reads through propertyApi.
     */
    public static void injectApiService(
      BookingConfirmationActivity instance,
      PropertyRepository apiService) {
        instance.propertyApi = apiService;
    }

    public static void injectProactiveReviewPolicy(
      BookingConfirmationActivity instance,
      ProactiveReviewHelper proactiveDialog) {
        instance.proactiveDialog = proactiveDialog;
    }

    public static void injectUserSession(
      BookingConfirmationActivity instance,
      SessionManager userSession) {
        instance.session = userSession;
    }
}
