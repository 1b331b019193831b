/*
 * Static helper that writes a ReservationTracker straight into the fragment's non-private
 * sessionStore field.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.data.analytics.ReservationTracker;

import dagger.MembersInjector;

public abstract class FindReservationFragment_MembersInjector implements MembersInjector<FindReservationFragment> {

  public static void injectRepository(FindReservationFragment instance, ReservationTracker sessionStore) {
    instance.sessionStore = sessionStore;
  }
}
