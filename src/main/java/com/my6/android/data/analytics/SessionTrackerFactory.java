/*
 * Dagger factory for SessionTracker. Each get() call fetches an EventDispatcher and a
 * SessionManager from their providers and passes them to the constructor, producing a new tracker
 * every time.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionTrackerFactory implements Factory<SessionTracker> {
  private final Provider<EventDispatcher> analyticsProvider;
  private final Provider<SessionManager> userProvider;

  public SessionTrackerFactory(Provider<EventDispatcher> analyticsProvider, Provider<SessionManager> userProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SessionTracker get() {
    return newInstance(analyticsProvider.get(), userProvider.get());
  }

  public static SessionTrackerFactory create(Provider<EventDispatcher> analyticsProvider, Provider<SessionManager> userProvider) {
    return new SessionTrackerFactory(analyticsProvider, userProvider);
  }

  /**
   * The arguments follow the SessionTracker constructor's order, with the dispatcher first and the
   * session manager second.
   */
  public static SessionTracker newInstance(EventDispatcher analytics, SessionManager sessionManager) {
    return new SessionTracker(analytics, sessionManager);
  }
}
