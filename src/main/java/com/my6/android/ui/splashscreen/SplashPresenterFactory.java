/*
 * Builds SplashPresenter instances for Dagger. The factory keeps one Provider per dependency. get
 * pulls a value from each, turns the InputStream provider into a Lazy, constructs through
 * newInstance and then hands the error handler and event dispatcher to BasePresenterInjector.
 * create and the constructor take the same fourteen providers in the same order. newInstance takes
 * the twelve plain values SplashPresenter's constructor needs, so a presenter can also be built
 * without providers.
 */
package com.my6.android.ui.splashscreen;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.KillSwitchRepository;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.repository.ConversionRateRepository;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.DatabaseInitializer;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.my6.android.ui.util.DateHolder;

import dagger.Lazy;
import dagger.internal.Factory;

import java.io.InputStream;

import javax.inject.Provider;

/**
 * Final and holding nothing but its providers, so one factory can serve any number of get calls;
 * the cast warning is suppressed for the whole class.
 */
@SuppressWarnings("cast")
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<CountryRepository> countryRepositoryProvider;
  /**
   * Supplies the DatabaseInitializer passed as SplashPresenter's second constructor argument.
   */
  private final Provider<DatabaseInitializer> searchHistoryRepositoryProvider;
  private final Provider<PropertyRepository> propertyRepositoryProvider;
  private final Provider<StateRepository> stateRepositoryProvider;
  private final Provider<MotelSixApiClient> apiClientProvider;
  /**
   * Supplies the ConversionRateRepository argument.
   */
  private final Provider<ConversionRateRepository> staticDataCacheProvider;
  private final Provider<SessionTracker> errorReporterProvider;
  private final Provider<DateHolder> configProviderProvider;
  private final Provider<KillSwitchRepository> killSwitchEvaluatorProvider;
  private final Provider<StringPreference> sessionStoreProvider;
  /**
   * Kept as a Provider rather than a value so get can hand the presenter a deferred stream.
   */
  private final Provider<InputStream> staticDataStreamProvider;
  private final Provider<AEMCacheApiClient> aemCacheApiClientProvider;
  /**
   * This and the next provider are not constructor arguments; get applies their values after
   * construction.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<EventDispatcher> analyticsTrackerProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get runs.
   */
  public SplashPresenterFactory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DatabaseInitializer> searchHistoryRepositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<ConversionRateRepository> staticDataCacheProvider,
      Provider<SessionTracker> errorReporterProvider,
      Provider<DateHolder> configProviderProvider,
      Provider<KillSwitchRepository> killSwitchEvaluatorProvider,
      Provider<StringPreference> sessionStoreProvider,
      Provider<InputStream> staticDataStreamProvider,
      Provider<AEMCacheApiClient> aemCacheApiClientProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> analyticsTrackerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.staticDataCacheProvider = staticDataCacheProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.configProviderProvider = configProviderProvider;
    this.killSwitchEvaluatorProvider = killSwitchEvaluatorProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.staticDataStreamProvider = staticDataStreamProvider;
    this.aemCacheApiClientProvider = aemCacheApiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static entry point with the same parameters and order as the constructor; it only forwards
   * them.
   */
  public static SplashPresenterFactory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DatabaseInitializer> searchHistoryRepositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<ConversionRateRepository> staticDataCacheProvider,
      Provider<SessionTracker> errorReporterProvider,
      Provider<DateHolder> configProviderProvider,
      Provider<KillSwitchRepository> killSwitchEvaluatorProvider,
      Provider<StringPreference> sessionStoreProvider,
      Provider<InputStream> staticDataStreamProvider,
      Provider<AEMCacheApiClient> aemCacheApiClientProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> analyticsTrackerProvider) {
    return new SplashPresenterFactory(
        countryRepositoryProvider,
        searchHistoryRepositoryProvider,
        propertyRepositoryProvider,
        stateRepositoryProvider,
        apiClientProvider,
        staticDataCacheProvider,
        errorReporterProvider,
        configProviderProvider,
        killSwitchEvaluatorProvider,
        sessionStoreProvider,
        staticDataStreamProvider,
        aemCacheApiClientProvider,
        errorHandlerProvider,
        analyticsTrackerProvider);
  }

  /**
   * Builds the presenter from ready values without member injection, so the error handler and
   * dispatcher that get applies are not set on an instance made here alone.
   */
  public static SplashPresenter newInstance(
      CountryRepository countryRepository,
      DatabaseInitializer databaseInitializer,
      PropertyRepository propertyRepository,
      StateRepository stateRepository,
      MotelSixApiClient apiClient,
      ConversionRateRepository conversionRateRepository,
      SessionTracker errorReporter,
      DateHolder configProvider,
      KillSwitchRepository killSwitchEvaluator,
      StringPreference sessionStore,
      Lazy<InputStream> staticDataStream,
      AEMCacheApiClient aemCacheApiClient) {
    return new SplashPresenter(
        countryRepository,
        databaseInitializer,
        propertyRepository,
        stateRepository,
        apiClient,
        conversionRateRepository,
        errorReporter,
        configProvider,
        killSwitchEvaluator,
        sessionStore,
        staticDataStream,
        aemCacheApiClient);
  }

  @Override
  public SplashPresenter get() {
    // Every call builds a new presenter from each provider's current value. The stream provider is
    // passed as a Lazy, so a stream is obtained only if refreshData reaches importStaticData; each
    // get opens the asset anew, so a retried refresh reads it from its start.
    SplashPresenter instance =
        newInstance(
            countryRepositoryProvider.get(),
            searchHistoryRepositoryProvider.get(),
            propertyRepositoryProvider.get(),
            stateRepositoryProvider.get(),
            apiClientProvider.get(),
            staticDataCacheProvider.get(),
            errorReporterProvider.get(),
            configProviderProvider.get(),
            killSwitchEvaluatorProvider.get(),
            sessionStoreProvider.get(),
            staticDataStreamProvider::get,
            aemCacheApiClientProvider.get());
    // Injection happens only after newInstance returns, so nothing in SplashPresenter's
    // constructor can rely on the error handler or the event dispatcher.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The EventDispatcher from analyticsTrackerProvider is passed through injectRepository.
    BasePresenterInjector.injectRepository(instance, analyticsTrackerProvider.get());
    return instance;
  }
}
