/*
 * Static injection helpers for PastFragment, each assigning one dependency directly to a
 * non-private field of the given instance: the reservation adapter, the property repository, the
 * tracker and a relay of reservation responses. The methods touch different fields and do not
 * depend on each other, so they may run in any order before the fragment reads those fields.
 */
package com.my6.android.ui.home.reservations;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.Responses;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;

import dagger.MembersInjector;

public abstract class PastFragment_MembersInjector implements MembersInjector<PastFragment> {

  public static void injectResultStore(PastFragment instance, ReservationAdapter reservationsAdapter) {
    instance.reservationsAdapter = reservationsAdapter;
  }

  public static void injectMapper(PastFragment instance, PropertyRepository responseMapper) {
    instance.responseMapper = responseMapper;
  }

  public static void injectRepository(PastFragment instance, ReservationTracker sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectCache(PastFragment instance, BehaviorRelay<Responses.ReservationsResponse> reservationsRequest) {
    instance.reservationsRequest = reservationsRequest;
  }
}
