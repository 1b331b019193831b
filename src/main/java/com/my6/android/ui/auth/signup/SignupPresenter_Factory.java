/*
 * Builds SignupPresenter instances from one Provider per dependency. Each get() asks every
 * provider for a value, constructs the presenter through newInstance, and then passes the
 * ErrorHandler and EventDispatcher in through BasePresenterInjector. Those two are set on the
 * finished object rather than given to the constructor. create() wraps a set of providers into a
 * factory, and newInstance() builds a presenter from plain values.
 */
package com.my6.android.ui.auth.signup;

import android.content.res.Resources;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.web.WebAuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPresenter_Factory implements Factory<SignupPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WebAuthClient> authClientProvider;

  private final Provider<AccountApiClient> accountApiClientProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<BehaviorRelay<Boolean>> tokenStoreProvider;

  private final Provider<BehaviorRelay<LocalUserInfo>> userInfoStoreProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * These last two providers are not constructor arguments; their values are set on the presenter
   * only after it has been built.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SignupPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<WebAuthClient> authClientProvider, Provider<AccountApiClient> accountApiClientProvider,
      Provider<MotelSixApiClient> apiClientProvider, Provider<BehaviorRelay<Boolean>> tokenStoreProvider,
      Provider<BehaviorRelay<LocalUserInfo>> userInfoStoreProvider, Provider<SessionTracker> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.authClientProvider = authClientProvider;
    this.accountApiClientProvider = accountApiClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public SignupPresenter get() {
    // Every provider is called again on each get(), so a new presenter is built per call, and
    // whether its dependencies are shared depends on the providers alone.
    SignupPresenter instance = newInstance(sessionManagerProvider.get(), authClientProvider.get(),
        accountApiClientProvider.get(), apiClientProvider.get(), tokenStoreProvider.get(),
        userInfoStoreProvider.get(), analyticsProvider.get(), resourcesProvider.get());
    // The ErrorHandler and EventDispatcher reach the presenter only after its constructor has
    // returned, so nothing in the constructor can rely on them.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; no dependency is resolved here.
   */
  public static SignupPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<WebAuthClient> authClientProvider, Provider<AccountApiClient> accountApiClientProvider,
      Provider<MotelSixApiClient> apiClientProvider, Provider<BehaviorRelay<Boolean>> tokenStoreProvider,
      Provider<BehaviorRelay<LocalUserInfo>> userInfoStoreProvider, Provider<SessionTracker> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SignupPresenter_Factory(sessionManagerProvider, authClientProvider,
        accountApiClientProvider, apiClientProvider, tokenStoreProvider, userInfoStoreProvider,
        analyticsProvider, resourcesProvider, errorHandlerProvider, eventDispatcherProvider);
  }

  /**
   * Takes the eight constructor arguments in the constructor's order; the two dependencies set
   * after construction are not included, so a presenter built directly through this method lacks
   * them.
   */
  public static SignupPresenter newInstance(SessionManager sessionManager, WebAuthClient authClient,
      AccountApiClient accountApiClient, MotelSixApiClient apiClient, BehaviorRelay<Boolean> tokenStore,
      BehaviorRelay<LocalUserInfo> userInfoStore, SessionTracker analytics, Resources resources) {
    return new SignupPresenter(sessionManager, authClient, accountApiClient, apiClient, tokenStore,
        userInfoStore, analytics, resources);
  }
}
