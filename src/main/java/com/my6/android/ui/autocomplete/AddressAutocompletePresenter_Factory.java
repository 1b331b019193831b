/*
 * Dagger factory for AddressAutocompletePresenter. Each get() takes a value from every provider,
 * passes four of them to the constructor through newInstance, and then sets the error handler and
 * event dispatcher through BasePresenterInjector. The constructor and create only store the
 * providers, so nothing is resolved until get().
 */
package com.my6.android.ui.autocomplete;

import android.location.Geocoder;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAutocompletePresenter_Factory implements Factory<AddressAutocompletePresenter> {
  private final Provider<PlacesApiClient> placesApiClientProvider;

  /**
   * Bound as a plain String; the presenter passes it to every Places request.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<LanguagePreference> sessionProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public AddressAutocompletePresenter_Factory(
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<String> apiKeyProvider,
      Provider<LanguagePreference> sessionProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.placesApiClientProvider = placesApiClientProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.sessionProvider = sessionProvider;
    this.geocoderProvider = geocoderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public AddressAutocompletePresenter get() {
    // Arguments in the constructor's order: client, api key, language preference, geocoder.
    AddressAutocompletePresenter instance = newInstance(
        placesApiClientProvider.get(),
        apiKeyProvider.get(),
        sessionProvider.get(),
        geocoderProvider.get());
    // Set after construction, so the presenter has no error handler or dispatcher while its
    // constructor runs.
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());
    return instance;
  }

  public static AddressAutocompletePresenter_Factory create(
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<String> apiKeyProvider,
      Provider<LanguagePreference> sessionProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    // Static entry point that gives the same result as calling the constructor.
    return new AddressAutocompletePresenter_Factory(
        placesApiClientProvider,
        apiKeyProvider,
        sessionProvider,
        geocoderProvider,
        errorHandlerProvider,
        eventDispatcherProvider);
  }

  /** Proxies {@link AddressAutocompletePresenter#AddressAutocompletePresenter}. */
  public static AddressAutocompletePresenter newInstance(
      PlacesApiClient placesApiClient, String apiKey, LanguagePreference sessionProvider, Geocoder geocoder) {
    return new AddressAutocompletePresenter(placesApiClient, apiKey, sessionProvider, geocoder);
  }
}
