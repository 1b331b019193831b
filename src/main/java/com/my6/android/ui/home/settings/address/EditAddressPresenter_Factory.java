/*
 * Builds EditAddressPresenter instances for dependency injection. It holds one Provider per
 * dependency. get pulls the seven constructor arguments, constructs the presenter through
 * newInstance, and then sets the error handler and event dispatcher through BasePresenterInjector
 * before returning it. Each call to get makes a new presenter.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressPresenter_Factory implements Factory<EditAddressPresenter> {
  /**
   * Providers are read on each get, not in the constructor, so every presenter receives whatever
   * they supply at that moment.
   */
  private final Provider<AuthClient> authClientProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<StateRepository> stateRepositoryProvider;

  private final Provider<SchedulerTransformer> schedulersProvider;

  private final Provider<SessionManager> userStoreProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<ProfileTracker> sessionStoreProvider;

  /**
   * These last two feed BasePresenterInjector rather than the presenter constructor.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public EditAddressPresenter_Factory(Provider<AuthClient> authClientProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<SchedulerTransformer> schedulersProvider,
      Provider<SessionManager> userStoreProvider, Provider<MotelSixApiClient> apiClientProvider,
      Provider<ProfileTracker> sessionStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventDispatcher> eventDispatcherProvider) {
    this.authClientProvider = authClientProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.userStoreProvider = userStoreProvider;
    this.apiClientProvider = apiClientProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public EditAddressPresenter get() {
    // The argument order must match the presenter constructor: auth client, country and state
    // repositories, schedulers, session manager, API client, profile tracker.
    EditAddressPresenter instance =
        newInstance(
            authClientProvider.get(),
            countryRepositoryProvider.get(),
            stateRepositoryProvider.get(),
            schedulersProvider.get(),
            userStoreProvider.get(),
            apiClientProvider.get(),
            sessionStoreProvider.get());
    // These are set only after construction, so the presenter constructor cannot use the error
    // handler or the event dispatcher.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers without reading any of them.
   */
  public static EditAddressPresenter_Factory create(Provider<AuthClient> authClientProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<SchedulerTransformer> schedulersProvider,
      Provider<SessionManager> userStoreProvider, Provider<MotelSixApiClient> apiClientProvider,
      Provider<ProfileTracker> sessionStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventDispatcher> eventDispatcherProvider) {
    return new EditAddressPresenter_Factory(authClientProvider, countryRepositoryProvider, stateRepositoryProvider, schedulersProvider, userStoreProvider, apiClientProvider, sessionStoreProvider, errorHandlerProvider, eventDispatcherProvider);
  }

  /**
   * Constructs the presenter straight from resolved values and skips the BasePresenterInjector
   * step that get performs.
   */
  public static EditAddressPresenter newInstance(AuthClient authClient,
      CountryRepository countryRepository, StateRepository stateRepository,
      SchedulerTransformer schedulers, SessionManager userStore,
      MotelSixApiClient apiClient, ProfileTracker sessionStore) {
    return new EditAddressPresenter(authClient, countryRepository, stateRepository, schedulers, userStore, apiClient, sessionStore);
  }
}
