/*
 * Dagger factory that creates ProfileTracker instances from a provider of EventDispatcher.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTrackerFactory implements Factory<ProfileTracker> {
  private final Provider<EventDispatcher> dispatcherProvider;

  public ProfileTrackerFactory(Provider<EventDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileTracker get() {
    // Each call takes a dispatcher from the provider and builds a new tracker, so any reuse of
    // dispatchers is up to the provider.
    return newInstance(dispatcherProvider.get());
  }

  public static ProfileTrackerFactory create(Provider<EventDispatcher> dispatcherProvider) {
    return new ProfileTrackerFactory(dispatcherProvider);
  }

  /**
   * Lets a caller that already holds a dispatcher skip the provider.
   */
  public static ProfileTracker newInstance(EventDispatcher dispatcher) {
    return new ProfileTracker(dispatcher);
  }
}
