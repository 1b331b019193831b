/*
 * Builds a new PropertyDetailPresenter on every get() call by pulling a value from each of its
 * fourteen providers. The first twelve feed the constructor in parameter order. The last two are
 * applied afterwards through BasePresenterInjector, so the presenter's base fields are set before
 * the instance is returned. create() only wraps the providers, and newInstance() calls the
 * constructor directly.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDetailPresenter_Factory implements Factory<PropertyDetailPresenter> {
  private final Provider<PropertyInfo> propertyInfoProvider;
  private final Provider<MotelSixApiClient> apiClientProvider;
  private final Provider<BehaviorRelay<Property>> propertyObservableProvider;
  /**
   * userProvider supplies the SchedulerTransformer, the constructor's fourth argument.
   */
  private final Provider<SchedulerTransformer> userProvider;
  private final Provider<BehaviorRelay<Integer>> adultsObservableProvider;
  private final Provider<String> checkInDateProvider;
  private final Provider<String> checkOutDateProvider;
  private final Provider<PropertyRepository> bookingProvider;
  /**
   * settingsProvider supplies the DealTitle argument.
   */
  private final Provider<DealTitle> settingsProvider;
  /**
   * This value is unboxed to int for newInstance, so a null from this provider throws a
   * NullPointerException.
   */
  private final Provider<Integer> nightsProvider;
  private final Provider<AEMCacheApiClient> cacheClientProvider;

  /**
   * roomRatesProvider supplies the LanguagePreference, the last constructor argument.
   */
  private final Provider<LanguagePreference> roomRatesProvider;

  /**
   * busProvider and trackerProvider are not constructor arguments; get() hands their ErrorHandler
   * and EventDispatcher to BasePresenterInjector after construction.
   */
  private final Provider<ErrorHandler> busProvider;
  private final Provider<EventDispatcher> trackerProvider;

  /**
   * Providers are stored unresolved, so each get() asks every one of them again.
   */
  public PropertyDetailPresenter_Factory(
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<BehaviorRelay<Property>> propertyObservableProvider,
      Provider<SchedulerTransformer> userProvider,
      Provider<BehaviorRelay<Integer>> adultsObservableProvider,
      Provider<String> checkInDateProvider,
      Provider<String> checkOutDateProvider,
      Provider<PropertyRepository> bookingProvider,
      Provider<DealTitle> settingsProvider,
      Provider<Integer> nightsProvider,
      Provider<AEMCacheApiClient> cacheClientProvider,
      Provider<LanguagePreference> roomRatesProvider,
      Provider<ErrorHandler> busProvider,
      Provider<EventDispatcher> trackerProvider) {
    this.propertyInfoProvider = propertyInfoProvider;
    this.apiClientProvider = apiClientProvider;
    this.propertyObservableProvider = propertyObservableProvider;
    this.userProvider = userProvider;
    this.adultsObservableProvider = adultsObservableProvider;
    this.checkInDateProvider = checkInDateProvider;
    this.checkOutDateProvider = checkOutDateProvider;
    this.bookingProvider = bookingProvider;
    this.settingsProvider = settingsProvider;
    this.nightsProvider = nightsProvider;
    this.cacheClientProvider = cacheClientProvider;
    this.roomRatesProvider = roomRatesProvider;
    this.busProvider = busProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyDetailPresenter get() {
    // Arguments are fetched left to right in constructor order, and only position links them.
    // Swapping the two Provider<String> dates would still compile but would exchange check-in and
    // check-out.
    PropertyDetailPresenter instance =
        newInstance(
            propertyInfoProvider.get(),
            apiClientProvider.get(),
            propertyObservableProvider.get(),
            userProvider.get(),
            adultsObservableProvider.get(),
            checkInDateProvider.get(),
            checkOutDateProvider.get(),
            bookingProvider.get(),
            settingsProvider.get(),
            nightsProvider.get(),
            cacheClientProvider.get(),
            roomRatesProvider.get());
    // These run after the constructor returns, so the constructor cannot rely on the error handler
    // or the dispatcher being set.
    BasePresenterInjector.injectErrorHandler(instance, busProvider.get());
    // injectRepository receives the EventDispatcher from trackerProvider.
    BasePresenterInjector.injectRepository(instance, trackerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is requested until get().
   */
  public static PropertyDetailPresenter_Factory create(
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<BehaviorRelay<Property>> propertyObservableProvider,
      Provider<SchedulerTransformer> userProvider,
      Provider<BehaviorRelay<Integer>> adultsObservableProvider,
      Provider<String> checkInDateProvider,
      Provider<String> checkOutDateProvider,
      Provider<PropertyRepository> bookingProvider,
      Provider<DealTitle> settingsProvider,
      Provider<Integer> nightsProvider,
      Provider<AEMCacheApiClient> cacheClientProvider,
      Provider<LanguagePreference> roomRatesProvider,
      Provider<ErrorHandler> busProvider,
      Provider<EventDispatcher> trackerProvider) {
    return new PropertyDetailPresenter_Factory(
        propertyInfoProvider,
        apiClientProvider,
        propertyObservableProvider,
        userProvider,
        adultsObservableProvider,
        checkInDateProvider,
        checkOutDateProvider,
        bookingProvider,
        settingsProvider,
        nightsProvider,
        cacheClientProvider,
        roomRatesProvider,
        busProvider,
        trackerProvider);
  }

  /** Proxies the {@link PropertyDetailPresenter} constructor. */
  public static PropertyDetailPresenter newInstance(
      PropertyInfo info,
      MotelSixApiClient apiClient,
      BehaviorRelay<Property> propertyObservable,
      SchedulerTransformer userActions,
      BehaviorRelay<Integer> adultsObservable,
      String checkInDate,
      String checkOutDate,
      PropertyRepository bookings,
      DealTitle settings,
      int nights,
      AEMCacheApiClient cacheClient,
      LanguagePreference roomRates) {
    // Calling newInstance directly skips injectErrorHandler and injectRepository, so only get()
    // yields a presenter with those base fields set.
    return new PropertyDetailPresenter(info, apiClient, propertyObservable, userActions, adultsObservable, checkInDate, checkOutDate, bookings, settings, nights, cacheClient, roomRates);
  }
}
