/*
 * Builds a LoginPresenter for dependency injection. It holds one Provider per constructor argument
 * plus two for members that BasePresenter receives after construction. get asks each provider once
 * and builds through newInstance. It then sets the error handler and event dispatcher through
 * BasePresenterInjector before returning the instance. create and newInstance are static helpers
 * for the same construction.
 */
package com.my6.android.ui.auth.login;

import android.content.res.Resources;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Providers are asked on every get call, so whether a dependency is shared depends on the graph
   * that supplies it.
   */
  private final Provider<WebAuthClient> webAuthClientProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<AccountApiClient> accountApiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * These two are not constructor arguments; they feed the member injection in get.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public LoginPresenter_Factory(Provider<WebAuthClient> webAuthClientProvider,
      Provider<AuthClient> authClientProvider, Provider<MotelSixApiClient> apiClientProvider,
      Provider<AccountApiClient> accountApiClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionTracker> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventDispatcher> eventDispatcherProvider) {
    this.webAuthClientProvider = webAuthClientProvider;
    this.authClientProvider = authClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.accountApiClientProvider = accountApiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments follow the LoginPresenter constructor order, and each provider is asked once per
    // call.
    LoginPresenter instance = newInstance(webAuthClientProvider.get(), authClientProvider.get(),
        apiClientProvider.get(), accountApiClientProvider.get(), sessionManagerProvider.get(),
        analyticsProvider.get(), resourcesProvider.get());
    // Member injection runs after construction, so these two members are not yet set inside the
    // presenter's constructor.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The event dispatcher goes in through the method named injectRepository.
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<WebAuthClient> webAuthClientProvider,
      Provider<AuthClient> authClientProvider, Provider<MotelSixApiClient> apiClientProvider,
      Provider<AccountApiClient> accountApiClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionTracker> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventDispatcher> eventDispatcherProvider) {
    // Takes the same providers in the same order as the constructor.
    return new LoginPresenter_Factory(webAuthClientProvider, authClientProvider, apiClientProvider,
        accountApiClientProvider, sessionManagerProvider, analyticsProvider, resourcesProvider,
        errorHandlerProvider, eventDispatcherProvider);
  }

  /**
   * Builds the presenter without member injection; only get also sets the error handler and
   * dispatcher.
   */
  public static LoginPresenter newInstance(WebAuthClient webAuthClient, AuthClient authClient,
      MotelSixApiClient apiClient, AccountApiClient accountApiClient, SessionManager sessionManager,
      SessionTracker analytics, Resources resources) {
    return new LoginPresenter(webAuthClient, authClient, apiClient, accountApiClient, sessionManager,
        analytics, resources);
  }
}
