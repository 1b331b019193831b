/*
 * Static injection helpers for ReservationsFragment that assign the pager adapter and the tracker
 * directly to the fragment's non-private fields; they can run in any order.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.data.analytics.ReservationTracker;

import dagger.MembersInjector;

public abstract class ReservationsFragment_MembersInjector implements MembersInjector<ReservationsFragment> {

  public static void injectPagerAdapter(ReservationsFragment instance, ReservationsPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectRepository(ReservationsFragment instance, ReservationTracker sessionStore) {
    instance.sessionStore = sessionStore;
  }
}
