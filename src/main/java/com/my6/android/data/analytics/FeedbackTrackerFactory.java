/*
 * Dagger factory for FeedbackTracker. Each get() call asks the provider for an EventDispatcher and
 * passes it to the public constructor, so every call builds a new tracker.
 */
package com.my6.android.data.analytics;

import javax.inject.Provider;

import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.internal.Factory;

public final class FeedbackTrackerFactory implements Factory<FeedbackTracker> {
  private final Provider<EventDispatcher> provider;

  public FeedbackTrackerFactory(Provider<EventDispatcher> provider) {
    this.provider = provider;
  }

  @Override
  public FeedbackTracker get() {
    return newInstance(provider.get());
  }

  public static FeedbackTrackerFactory create(Provider<EventDispatcher> provider) {
    return new FeedbackTrackerFactory(provider);
  }

  /**
   * Static path for callers that already hold a dispatcher; it skips the provider.
   */
  public static FeedbackTracker newInstance(EventDispatcher analytics) {
    return new FeedbackTracker(analytics);
  }
}
