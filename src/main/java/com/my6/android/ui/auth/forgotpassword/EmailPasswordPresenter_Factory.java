/*
 * Builds EmailPasswordPresenter instances: get() constructs one from four providers, then sets its
 * ErrorHandler and EventDispatcher through BasePresenterInjector. Nothing is cached, so every
 * get() yields a new presenter and calls each of the six providers once.
 */
package com.my6.android.ui.auth.forgotpassword;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPasswordPresenter_Factory implements Factory<EmailPasswordPresenter> {
  private final Provider<SessionManager> appDataProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<AccountApiClient> apiClientProvider;

  private final Provider<MotelSixApiClient> motelSixApiClientProvider;

  /**
   * Supplies the ErrorHandler handed to injectErrorHandler.
   */
  private final Provider<ErrorHandler> preferencesProvider;

  /**
   * Supplies the EventDispatcher handed to injectRepository.
   */
  private final Provider<EventDispatcher> trackerProvider;

  public EmailPasswordPresenter_Factory(
      Provider<SessionManager> appDataProvider,
      Provider<AuthClient> authClientProvider,
      Provider<AccountApiClient> apiClientProvider,
      Provider<MotelSixApiClient> motelSixApiClientProvider,
      Provider<ErrorHandler> preferencesProvider,
      Provider<EventDispatcher> trackerProvider) {
    this.appDataProvider = appDataProvider;
    this.authClientProvider = authClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.motelSixApiClientProvider = motelSixApiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EmailPasswordPresenter get() {
    EmailPasswordPresenter instance =
        newEmailPasswordPresenter(
            appDataProvider.get(),
            authClientProvider.get(),
            apiClientProvider.get(),
            motelSixApiClientProvider.get());
    // These are set after construction, so the presenter's constructor cannot use the ErrorHandler
    // or the EventDispatcher.
    BasePresenterInjector.injectErrorHandler(instance, preferencesProvider.get());
    BasePresenterInjector.injectRepository(instance, trackerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without resolving any of them; resolution waits until get().
   */
  public static EmailPasswordPresenter_Factory create(
      Provider<SessionManager> appDataProvider,
      Provider<AuthClient> authClientProvider,
      Provider<AccountApiClient> apiClientProvider,
      Provider<MotelSixApiClient> motelSixApiClientProvider,
      Provider<ErrorHandler> preferencesProvider,
      Provider<EventDispatcher> trackerProvider) {
    return new EmailPasswordPresenter_Factory(
        appDataProvider,
        authClientProvider,
        apiClientProvider,
        motelSixApiClientProvider,
        preferencesProvider,
        trackerProvider);
  }

  /**
   * Direct constructor call for callers that already hold the four dependencies; no ErrorHandler
   * or EventDispatcher is set on this path.
   */
  public static EmailPasswordPresenter newEmailPasswordPresenter(
      SessionManager appData,
      AuthClient authClient,
      AccountApiClient accountApiClient,
      MotelSixApiClient motelSixApiClient) {
    return new EmailPasswordPresenter(appData, authClient, accountApiClient, motelSixApiClient);
  }
}
