/*
 * Dagger factory for LinkedAccountsPresenter. Each get builds a new presenter from the API client,
 * session and resources providers, then sets the base presenter's error handler and event
 * dispatcher through BasePresenterInjector. Every dependency is read from its Provider at the time
 * of the call.
 */
package com.my6.android.ui.home.settings.social;

import android.content.res.Resources;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedAccountsPresenterFactory implements Factory<LinkedAccountsPresenter> {
  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorHandler> applicationSessionProvider;

  private final Provider<EventDispatcher> analyticsTrackerProvider;

  public LinkedAccountsPresenterFactory(
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<Resources> resourcesProvider,
      Provider<ErrorHandler> applicationSessionProvider,
      Provider<EventDispatcher> analyticsTrackerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userSessionProvider = userSessionProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LinkedAccountsPresenter get() {
    // Constructor injection comes first and member injection follows, so both base presenter
    // members are set before the instance is returned.
    LinkedAccountsPresenter instance =
        newInstance(
            apiClientProvider.get(), userSessionProvider.get(), resourcesProvider.get());
    BasePresenterInjector.injectErrorHandler(instance, applicationSessionProvider.get());
    BasePresenterInjector.injectRepository(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static creation path that passes the five providers straight to the constructor.
   */
  public static LinkedAccountsPresenterFactory create(
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<Resources> resourcesProvider,
      Provider<ErrorHandler> applicationSessionProvider,
      Provider<EventDispatcher> analyticsTrackerProvider) {
    return new LinkedAccountsPresenterFactory(
        apiClientProvider,
        userSessionProvider,
        resourcesProvider,
        applicationSessionProvider,
        analyticsTrackerProvider);
  }

  /**
   * Runs only the constructor, so an instance made here lacks the two members that get injects.
   */
  public static LinkedAccountsPresenter newInstance(
      MotelSixApiClient apiClient, SessionManager userSession, Resources resources) {
    return new LinkedAccountsPresenter(apiClient, userSession, resources);
  }
}
