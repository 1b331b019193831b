/*
 * Dagger factory that builds a GuestInfoPresenter from seven providers. get pulls the five
 * constructor dependencies, builds the presenter through newGuestInfoPresenter, then injects an
 * ErrorHandler and an EventDispatcher into BasePresenter members through BasePresenterInjector.
 * Each get call asks every provider again and returns a new presenter, so any reuse depends on the
 * providers or on whatever holds this factory.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestInfoPresenterFactory implements Factory<GuestInfoPresenter> {
  private final Provider<SchedulerTransformer> schedulersProvider;

  private final Provider<StateRepository> stateRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  /**
   * The names do not follow the types: settingsProvider supplies the SessionManager,
   * trackerProvider the ErrorHandler and sessionProvider the EventDispatcher.
   */
  private final Provider<SessionManager> settingsProvider;

  private final Provider<ErrorHandler> trackerProvider;

  private final Provider<EventDispatcher> sessionProvider;

  public GuestInfoPresenterFactory(
      Provider<SchedulerTransformer> schedulersProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> settingsProvider,
      Provider<ErrorHandler> trackerProvider,
      Provider<EventDispatcher> sessionProvider) {
    this.schedulersProvider = schedulersProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GuestInfoPresenter get() {
    // Only the first five providers feed the constructor. The remaining two are used afterwards
    // for member injection.
    GuestInfoPresenter instance =
        newGuestInfoPresenter(
            schedulersProvider.get(),
            stateRepositoryProvider.get(),
            countryRepositoryProvider.get(),
            apiClientProvider.get(),
            settingsProvider.get());
    // Member injection happens after construction, so the presenter's constructor cannot rely on
    // the error handler or the EventDispatcher being present.
    BasePresenterInjector.injectErrorHandler(instance, trackerProvider.get());
    // injectRepository receives the EventDispatcher that sessionProvider supplies.
    BasePresenterInjector.injectRepository(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; nothing is resolved until get runs.
   */
  public static GuestInfoPresenterFactory create(
      Provider<SchedulerTransformer> schedulersProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> settingsProvider,
      Provider<ErrorHandler> trackerProvider,
      Provider<EventDispatcher> sessionProvider) {
    return new GuestInfoPresenterFactory(
        schedulersProvider,
        stateRepositoryProvider,
        countryRepositoryProvider,
        apiClientProvider,
        settingsProvider,
        trackerProvider,
        sessionProvider);
  }

  /**
   * Performs construction only; the two member injections are added by get, not here.
   */
  public static GuestInfoPresenter newGuestInfoPresenter(
      SchedulerTransformer schedulers,
      StateRepository stateRepository,
      CountryRepository countryRepository,
      MotelSixApiClient apiClient,
      SessionManager sessionManager) {
    return new GuestInfoPresenter(
        schedulers, stateRepository, countryRepository, apiClient, sessionManager);
  }
}
