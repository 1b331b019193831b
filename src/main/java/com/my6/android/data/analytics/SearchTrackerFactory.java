/*
 * Dagger factory for SearchTracker. Each get() call pulls an EventDispatcher from the provider and
 * builds a new tracker, and newInstance skips the provider when a dispatcher is already available.
 */
package com.my6.android.data.analytics;

import javax.inject.Provider;

import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.internal.Factory;

public final class SearchTrackerFactory implements Factory<SearchTracker> {
  private final Provider<EventDispatcher> provider;

  public SearchTrackerFactory(Provider<EventDispatcher> provider) {
    this.provider = provider;
  }

  @Override
  public SearchTracker get() {
    return newInstance(provider.get());
  }

  public static SearchTrackerFactory create(Provider<EventDispatcher> provider) {
    return new SearchTrackerFactory(provider);
  }

  public static SearchTracker newInstance(EventDispatcher analytics) {
    return new SearchTracker(analytics);
  }
}
