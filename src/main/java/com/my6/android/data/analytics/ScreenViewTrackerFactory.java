/*
 * Dagger factory for ScreenViewTracker. Each get() call fetches an EventDispatcher from the
 * provider and builds a new tracker with it, and the static newInstance does the same for a
 * dispatcher already in hand.
 */
package com.my6.android.data.analytics;

import javax.inject.Provider;

import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.internal.Factory;

public final class ScreenViewTrackerFactory implements Factory<ScreenViewTracker> {
  private final Provider<EventDispatcher> provider;

  public ScreenViewTrackerFactory(Provider<EventDispatcher> provider) {
    this.provider = provider;
  }

  @Override
  public ScreenViewTracker get() {
    return newInstance(provider.get());
  }

  public static ScreenViewTrackerFactory create(Provider<EventDispatcher> provider) {
    return new ScreenViewTrackerFactory(provider);
  }

  public static ScreenViewTracker newInstance(EventDispatcher analytics) {
    return new ScreenViewTracker(analytics);
  }
}
