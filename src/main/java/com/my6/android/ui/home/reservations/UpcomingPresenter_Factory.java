/*
 * Dagger factory for UpcomingPresenter. get reads each of the seven providers once, builds the
 * presenter from the five constructor dependencies, and then sets the error handler and event
 * dispatcher through BasePresenterInjector. create only stores the providers, and newInstance is
 * the bare constructor call without those two base-class members.
 */
package com.my6.android.ui.home.reservations;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.Responses;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingPresenter_Factory implements Factory<UpcomingPresenter> {
  /**
   * Providers are kept instead of values, so every get call asks each provider again; scoping
   * decides whether that yields a new object.
   */
  private final Provider<AuthClient> authClientProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<BehaviorRelay<Responses.ReservationsResponse>> reservationCacheProvider;

  private final Provider<SessionManager> tokenStoreProvider;

  private final Provider<ReservationTracker> localStoreProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public UpcomingPresenter_Factory(Provider<AuthClient> authClientProvider,
                                   Provider<MotelSixApiClient> apiClientProvider,
                                   Provider<BehaviorRelay<Responses.ReservationsResponse>> reservationCacheProvider,
                                   Provider<SessionManager> tokenStoreProvider,
                                   Provider<ReservationTracker> localStoreProvider,
                                   Provider<ErrorHandler> errorHandlerProvider,
                                   Provider<EventDispatcher> eventDispatcherProvider) {
    this.authClientProvider = authClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.reservationCacheProvider = reservationCacheProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.localStoreProvider = localStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public UpcomingPresenter get() {
    // Each get builds a new presenter, and the arguments follow the constructor's order: auth
    // client, API client, reservation relay, session manager, tracker.
    UpcomingPresenter instance = newInstance(authClientProvider.get(), apiClientProvider.get(),
              reservationCacheProvider.get(), tokenStoreProvider.get(), localStoreProvider.get());

    // Base-class members are injected only after construction, so the constructor must not rely on
    // them.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());

    return instance;
  }

  /**
   * Static entry point that only wraps the seven providers; nothing is requested from them until
   * get runs.
   */
  public static UpcomingPresenter_Factory create(Provider<AuthClient> authClientProvider,
                                                 Provider<MotelSixApiClient> apiClientProvider,
                                                 Provider<BehaviorRelay<Responses.ReservationsResponse>> reservationCacheProvider,
                                                 Provider<SessionManager> tokenStoreProvider,
                                                 Provider<ReservationTracker> localStoreProvider,
                                                 Provider<ErrorHandler> errorHandlerProvider,
                                                 Provider<EventDispatcher> eventDispatcherProvider) {
    return new UpcomingPresenter_Factory(authClientProvider, apiClientProvider, reservationCacheProvider,
            tokenStoreProvider, localStoreProvider, errorHandlerProvider, eventDispatcherProvider);
  }

  /**
   * Calls the constructor directly and skips the base-class injection that get adds.
   */
  public static UpcomingPresenter newInstance(AuthClient authClient, MotelSixApiClient apiClient,
                                              BehaviorRelay<Responses.ReservationsResponse> reservationCache,
                                              SessionManager tokenStore,
                                              ReservationTracker localStore) {
    return new UpcomingPresenter(authClient, apiClient, reservationCache, tokenStore, localStore);
  }
}
