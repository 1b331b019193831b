/*
 * Static injection helpers for UpcomingFragment, each assigning one dependency straight into a
 * non-private field of the given instance: the reservation adapter, the property repository, the
 * tracker, a relay of reservation responses and the session manager. Beyond what the past-tab
 * injector sets, it also supplies the session manager, and the methods may run in any order.
 */
package com.my6.android.ui.home.reservations;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.Responses;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;

import dagger.MembersInjector;

public abstract class UpcomingFragment_MembersInjector implements MembersInjector<UpcomingFragment> {

  public static void injectResultStore(UpcomingFragment instance, ReservationAdapter reservationsAdapter) {
    instance.reservationsAdapter = reservationsAdapter;
  }

  public static void injectMapper(UpcomingFragment instance, PropertyRepository responseMapper) {
    instance.responseMapper = responseMapper;
  }

  public static void injectRepository(UpcomingFragment instance, ReservationTracker sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectCache(UpcomingFragment instance, BehaviorRelay<Responses.ReservationsResponse> reservationsRequest) {
    instance.reservationsRequest = reservationsRequest;
  }

  public static void injectTokenStore(UpcomingFragment instance, SessionManager cancellationStore) {
    instance.cancellationStore = cancellationStore;
  }
}
