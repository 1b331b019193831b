/*
 * Builds MapPresenter instances for dagger from sixteen providers. create and the constructor only
 * store the providers, so nothing is fetched until get. get pulls one value from each provider,
 * passes the first fourteen to the presenter constructor through newInstance in parameter order,
 * then hands the ErrorHandler and EventDispatcher to BasePresenterInjector. Those two are
 * therefore set only after the constructor has run.
 */
package com.my6.android.ui.home.maps;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class MapPresenterFactory implements Factory<MapPresenter> {
  /**
   * Going by their types, sessionInfoProvider supplies the DealTitle, requestHelperProvider the
   * CurrencyFormatter, dataStoreProvider the ErrorHandler and injectorProvider the
   * EventDispatcher.
   */
  private final Provider<BehaviorRelay<Location>> locationProvider;

  private final Provider<BehaviorRelay<LatLng>> latLngProvider;

  private final Provider<BehaviorRelay<Search>> searchProvider;

  private final Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesProvider;

  private final Provider<BehaviorRelay<Integer>> adultsProvider;

  private final Provider<BehaviorRelay<Integer>> childrenProvider;

  private final Provider<BehaviorRelay<LocalDate>> datesProvider;

  private final Provider<BehaviorRelay<LatLngBounds>> boundsProvider;

  private final Provider<PlacesApiClient> placesClientProvider;

  private final Provider<MotelSixApiClient> motelSixClientProvider;

  private final Provider<PropertyCache> propertyRepositoryProvider;

  /**
   * Supplies the key the presenter sends with each Places details request.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<DealTitle> sessionInfoProvider;

  private final Provider<CurrencyFormatter> requestHelperProvider;

  /**
   * Its value goes to BasePresenterInjector.injectErrorHandler, not to the constructor.
   */
  private final Provider<ErrorHandler> dataStoreProvider;

  /**
   * Its value goes to BasePresenterInjector.injectRepository, not to the constructor.
   */
  private final Provider<EventDispatcher> injectorProvider;

  /**
   * Stores the providers only; no provider is called here.
   */
  public MapPresenterFactory(
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesProvider,
      Provider<BehaviorRelay<Integer>> adultsProvider,
      Provider<BehaviorRelay<Integer>> childrenProvider,
      Provider<BehaviorRelay<LocalDate>> datesProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<PlacesApiClient> placesClientProvider,
      Provider<MotelSixApiClient> motelSixClientProvider,
      Provider<PropertyCache> propertyRepositoryProvider,
      Provider<String> apiKeyProvider,
      Provider<DealTitle> sessionInfoProvider,
      Provider<CurrencyFormatter> requestHelperProvider,
      Provider<ErrorHandler> dataStoreProvider,
      Provider<EventDispatcher> injectorProvider) {
    this.locationProvider = locationProvider;
    this.latLngProvider = latLngProvider;
    this.searchProvider = searchProvider;
    this.propertiesProvider = propertiesProvider;
    this.adultsProvider = adultsProvider;
    this.childrenProvider = childrenProvider;
    this.datesProvider = datesProvider;
    this.boundsProvider = boundsProvider;
    this.placesClientProvider = placesClientProvider;
    this.motelSixClientProvider = motelSixClientProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static MapPresenterFactory create(
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesProvider,
      Provider<BehaviorRelay<Integer>> adultsProvider,
      Provider<BehaviorRelay<Integer>> childrenProvider,
      Provider<BehaviorRelay<LocalDate>> datesProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<PlacesApiClient> placesClientProvider,
      Provider<MotelSixApiClient> motelSixClientProvider,
      Provider<PropertyCache> propertyRepositoryProvider,
      Provider<String> apiKeyProvider,
      Provider<DealTitle> sessionInfoProvider,
      Provider<CurrencyFormatter> requestHelperProvider,
      Provider<ErrorHandler> dataStoreProvider,
      Provider<EventDispatcher> injectorProvider) {
    return new MapPresenterFactory(
        locationProvider,
        latLngProvider,
        searchProvider,
        propertiesProvider,
        adultsProvider,
        childrenProvider,
        datesProvider,
        boundsProvider,
        placesClientProvider,
        motelSixClientProvider,
        propertyRepositoryProvider,
        apiKeyProvider,
        sessionInfoProvider,
        requestHelperProvider,
        dataStoreProvider,
        injectorProvider);
  }

  /**
   * Arguments are positional, and adultsSubject and childrenSubject share the type
   * BehaviorRelay<Integer>. Swapping them would still compile but exchange the counts, so this
   * order must match the MapPresenter constructor.
   */
  public static MapPresenter newInstance(
      BehaviorRelay<Location> locationSubject,
      BehaviorRelay<LatLng> latLngSubject,
      BehaviorRelay<Search> searchSubject,
      BehaviorRelay<Map<Integer, PropertyInfo>> propertiesSubject,
      BehaviorRelay<Integer> adultsSubject,
      BehaviorRelay<Integer> childrenSubject,
      BehaviorRelay<LocalDate> datesSubject,
      BehaviorRelay<LatLngBounds> boundsSubject,
      PlacesApiClient placesClient,
      MotelSixApiClient motelSixClient,
      PropertyCache propertyRepository,
      String apiKey,
      DealTitle dealTitle,
      CurrencyFormatter currencyFormatter) {
    return new MapPresenter(
        locationSubject,
        latLngSubject,
        searchSubject,
        propertiesSubject,
        adultsSubject,
        childrenSubject,
        datesSubject,
        boundsSubject,
        placesClient,
        motelSixClient,
        propertyRepository,
        apiKey,
        dealTitle,
        currencyFormatter);
  }

  @Override
  public MapPresenter get() {
    // Each call builds a new presenter and calls get on every provider once. Whether the relays it
    // receives are shared with other objects depends on those providers' bindings.
    MapPresenter instance =
        newInstance(
            locationProvider.get(),
            latLngProvider.get(),
            searchProvider.get(),
            propertiesProvider.get(),
            adultsProvider.get(),
            childrenProvider.get(),
            datesProvider.get(),
            boundsProvider.get(),
            placesClientProvider.get(),
            motelSixClientProvider.get(),
            propertyRepositoryProvider.get(),
            apiKeyProvider.get(),
            sessionInfoProvider.get(),
            requestHelperProvider.get());
    // Member injection follows construction, so neither injected value is available inside the
    // MapPresenter constructor.
    BasePresenterInjector.injectErrorHandler(instance, dataStoreProvider.get());
    BasePresenterInjector.injectRepository(instance, injectorProvider.get());
    return instance;
  }
}
