/*
 * Dagger factory that produces ReservationTracker objects, each wired to an EventDispatcher taken
 * from the given provider.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationTrackerFactory implements Factory<ReservationTracker> {
  private final Provider<EventDispatcher> dispatcherProvider;

  public ReservationTrackerFactory(Provider<EventDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReservationTracker get() {
    // Nothing is cached: every call fetches a dispatcher and builds a fresh tracker through
    // newInstance.
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Only wraps the provider; no dispatcher is fetched until get() is called.
   */
  public static ReservationTrackerFactory create(Provider<EventDispatcher> dispatcherProvider) {
    return new ReservationTrackerFactory(dispatcherProvider);
  }

  public static ReservationTracker newInstance(EventDispatcher dispatcher) {
    return new ReservationTracker(dispatcher);
  }
}
