/*
 * Builds SearchPresenter instances from providers: get pulls one value from each of the eight
 * constructor providers, constructs the presenter through newInstance, then sets two BasePresenter
 * members from the remaining providers. create and the constructor only store the providers;
 * nothing is resolved until get is called. Several field names differ from what they supply
 * (searchRepositoryProvider gives the SearchStore, userSessionProvider the ErrorHandler,
 * settingsProvider the EventDispatcher), so go by type and position, not name.
 */
package com.my6.android.ui.search;

import android.location.Geocoder;
import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.search.Search;
import com.my6.android.data.search.SearchStore;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<PlacesApiClient> placesApiClientProvider;

  /**
   * Supplies the BehaviorRelay<Search> that becomes the presenter's searchRelay.
   */
  private final Provider<BehaviorRelay<Search>> searchStoreProvider;

  /**
   * Supplies the location relay that the presenter reverse-geocodes.
   */
  private final Provider<BehaviorRelay<Location>> locationProvider;

  /**
   * Supplies the SearchStore used for recent searches and for saving selections.
   */
  private final Provider<SearchStore> searchRepositoryProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<PropertyRepository> propertyRepositoryProvider;

  /**
   * Supplies the key passed to the places autocomplete call.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<LanguagePreference> placesSessionProvider;

  /**
   * Supplies the ErrorHandler injected into the base presenter in get.
   */
  private final Provider<ErrorHandler> userSessionProvider;

  /**
   * Supplies the EventDispatcher passed to BasePresenterInjector.injectRepository in get.
   */
  private final Provider<EventDispatcher> settingsProvider;

  public SearchPresenter_Factory(
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<BehaviorRelay<Search>> searchStoreProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<SearchStore> searchRepositoryProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<String> apiKeyProvider,
      Provider<LanguagePreference> placesSessionProvider,
      Provider<ErrorHandler> userSessionProvider,
      Provider<EventDispatcher> settingsProvider) {
    this.placesApiClientProvider = placesApiClientProvider;
    this.searchStoreProvider = searchStoreProvider;
    this.locationProvider = locationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.geocoderProvider = geocoderProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.placesSessionProvider = placesSessionProvider;
    this.userSessionProvider = userSessionProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call resolves every provider again and returns a new presenter; the two base-presenter
   * members are set after construction, so they are not yet set while the constructor runs.
   */
  @Override
  public SearchPresenter get() {
    SearchPresenter instance =
        newInstance(
            placesApiClientProvider.get(),
            searchStoreProvider.get(),
            locationProvider.get(),
            searchRepositoryProvider.get(),
            geocoderProvider.get(),
            propertyRepositoryProvider.get(),
            apiKeyProvider.get(),
            placesSessionProvider.get());
    BasePresenterInjector.injectErrorHandler(instance, userSessionProvider.get());
    BasePresenterInjector.injectRepository(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static SearchPresenter_Factory create(
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<BehaviorRelay<Search>> searchStoreProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<SearchStore> searchRepositoryProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<String> apiKeyProvider,
      Provider<LanguagePreference> placesSessionProvider,
      Provider<ErrorHandler> userSessionProvider,
      Provider<EventDispatcher> settingsProvider) {
    return new SearchPresenter_Factory(
        placesApiClientProvider,
        searchStoreProvider,
        locationProvider,
        searchRepositoryProvider,
        geocoderProvider,
        propertyRepositoryProvider,
        apiKeyProvider,
        placesSessionProvider,
        userSessionProvider,
        settingsProvider);
  }

  /**
   * Arguments pass straight through in constructor order. The two BehaviorRelay parameters differ only in
   * type argument, so swapping them fails to compile.
   */
  public static SearchPresenter newInstance(
      PlacesApiClient placesApiClient,
      BehaviorRelay<Search> techniques,
      BehaviorRelay<Location> locationProvider,
      SearchStore searchStore,
      Geocoder geocoder,
      PropertyRepository propertyRepository,
      String apiKey,
      LanguagePreference placesSession) {
    return new SearchPresenter(
        placesApiClient,
        techniques,
        locationProvider,
        searchStore,
        geocoder,
        propertyRepository,
        apiKey,
        placesSession);
  }
}
