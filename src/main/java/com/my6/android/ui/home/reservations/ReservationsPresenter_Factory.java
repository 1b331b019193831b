/*
 * Dagger factory for ReservationsPresenter. get pulls one value from each of seven providers,
 * builds the presenter from the five constructor dependencies, and then sets the error handler and
 * event dispatcher through BasePresenterInjector. create only wraps the providers, and newInstance
 * is the bare constructor call, so a presenter made by newInstance alone lacks those two
 * base-class members.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsPresenter_Factory implements Factory<ReservationsPresenter> {
  /**
   * Providers are kept instead of values, so each get call asks every provider again; whether that
   * yields new objects depends on how each binding is scoped.
   */
  private final Provider<SessionManager> sessionStoreProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<PropertyRepository> propertyMapperProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<ReservationTracker> reservationCacheProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ReservationsPresenter_Factory(Provider<SessionManager> sessionStoreProvider,
                                       Provider<AuthClient> authClientProvider,
                                       Provider<PropertyRepository> propertyMapperProvider,
                                       Provider<MotelSixApiClient> apiClientProvider,
                                       Provider<ReservationTracker> reservationCacheProvider,
                                       Provider<ErrorHandler> errorHandlerProvider,
                                       Provider<EventDispatcher> eventDispatcherProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.authClientProvider = authClientProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.apiClientProvider = apiClientProvider;
    this.reservationCacheProvider = reservationCacheProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public ReservationsPresenter get() {
    // Each get returns a new presenter, and the arguments must follow the constructor's order:
    // session manager, auth client, property repository, API client, tracker.
    ReservationsPresenter instance = newInstance(sessionStoreProvider.get(), authClientProvider.get(),
        propertyMapperProvider.get(), apiClientProvider.get(), reservationCacheProvider.get());

    // Base-class members are set only after construction, so the constructor must not use them.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());

    return instance;
  }

  /**
   * Static entry point that only stores the seven providers; no provider is queried until get
   * runs.
   */
  public static ReservationsPresenter_Factory create(Provider<SessionManager> sessionStoreProvider,
                                                     Provider<AuthClient> authClientProvider,
                                                     Provider<PropertyRepository> propertyMapperProvider,
                                                     Provider<MotelSixApiClient> apiClientProvider,
                                                     Provider<ReservationTracker> reservationCacheProvider,
                                                     Provider<ErrorHandler> errorHandlerProvider,
                                                     Provider<EventDispatcher> eventDispatcherProvider) {
    return new ReservationsPresenter_Factory(sessionStoreProvider, authClientProvider, propertyMapperProvider,
        apiClientProvider, reservationCacheProvider, errorHandlerProvider, eventDispatcherProvider);
  }

  /**
   * Calls the constructor directly, without the base-class injection that get performs afterwards.
   */
  public static ReservationsPresenter newInstance(SessionManager sessionStore,
                                                  AuthClient authClient,
                                                  PropertyRepository propertyMapper,
                                                  MotelSixApiClient apiClient,
                                                  ReservationTracker reservationCache) {
    return new ReservationsPresenter(sessionStore,authClient, propertyMapper, apiClient, reservationCache);
  }
}
