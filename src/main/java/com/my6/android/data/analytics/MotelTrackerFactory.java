/*
 * Dagger factory that builds a MotelTracker from a provided EventDispatcher.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotelTrackerFactory implements Factory<MotelTracker> {
  private final Provider<EventDispatcher> dispatcherProvider;

  public MotelTrackerFactory(Provider<EventDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MotelTracker get() {
    // Asks the provider for a dispatcher on every call and wraps it in a new tracker; no instance
    // is cached here.
    return newInstance(dispatcherProvider.get());
  }

  public static MotelTrackerFactory create(Provider<EventDispatcher> dispatcherProvider) {
    return new MotelTrackerFactory(dispatcherProvider);
  }

  public static MotelTracker newInstance(EventDispatcher dispatcher) {
    return new MotelTracker(dispatcher);
  }
}
