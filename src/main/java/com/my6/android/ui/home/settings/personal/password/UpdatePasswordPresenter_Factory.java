/*
 * Produces UpdatePasswordPresenter instances from seven providers: five feed the constructor and
 * two fill base-presenter fields afterwards. get builds a new presenter on every call and pulls
 * one value from each provider, so whether objects are shared between presenters depends only on
 * how the providers are scoped.
 */
package com.my6.android.ui.home.settings.personal.password;

import com.my6.android.data.SessionManager;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  /**
   * One provider per dependency, and get reads each of them once.
   */
  private final Provider<AuthClient> authClientProvider;

  private final Provider<AccountApiClient> accountApiClientProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProfileTracker> profileTrackerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public UpdatePasswordPresenter_Factory(Provider<AuthClient> authClientProvider,
      Provider<AccountApiClient> accountApiClientProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileTracker> profileTrackerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.authClientProvider = authClientProvider;
    this.accountApiClientProvider = accountApiClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileTrackerProvider = profileTrackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    UpdatePasswordPresenter instance = newInstance(authClientProvider.get(), accountApiClientProvider.get(), apiClientProvider.get(), sessionManagerProvider.get(), profileTrackerProvider.get());
    // ErrorHandler and EventDispatcher are set only after construction, so the presenter's
    // constructor cannot use them.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The EventDispatcher is handed to BasePresenterInjector.injectRepository.
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static UpdatePasswordPresenter_Factory create(Provider<AuthClient> authClientProvider,
      Provider<AccountApiClient> accountApiClientProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileTracker> profileTrackerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new UpdatePasswordPresenter_Factory(authClientProvider, accountApiClientProvider, apiClientProvider, sessionManagerProvider, profileTrackerProvider, errorHandlerProvider, eventDispatcherProvider);
  }

  /**
   * Calls the constructor only, so an instance made here lacks the ErrorHandler and
   * EventDispatcher that get adds.
   */
  public static UpdatePasswordPresenter newInstance(AuthClient authClient,
      AccountApiClient accountApi, MotelSixApiClient apiClient, SessionManager sessionManager,
      ProfileTracker profileTracker) {
    return new UpdatePasswordPresenter(authClient, accountApi, apiClient, sessionManager, profileTracker);
  }
}
