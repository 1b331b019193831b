/*
 * Assigns each dependency of MapsFragment through a static method that writes the matching
 * package-private field directly, which only works because it shares that class's package.
 * Dagger's MembersInjector interface is declared, but the class is abstract, so these static
 * methods are its only usable members.
 */
package com.my6.android.ui.home.maps;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class MapsFragmentInjector implements MembersInjector<MapsFragment> {
  public static void injectPropertyListAdapter(MapsFragment instance,
      PropertyListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectLatLngRelay(MapsFragment instance,
      BehaviorRelay<LatLng> cameraCenterSubject) {
    instance.cameraCenterSubject = cameraCenterSubject;
  }

  public static void injectLocationRelay(MapsFragment instance,
      BehaviorRelay<Location> locationSubject) {
    instance.locationSubject = locationSubject;
  }

  public static void injectPicasso(MapsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSearchTracker(MapsFragment instance, SearchTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCurrencyFormatter(MapsFragment instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  /**
   * Writes the DistancePreference into the propertyRepository field.
   */
  public static void injectDistanceFormatter(MapsFragment instance,
      DistancePreference propertyRepository) {
    instance.propertyRepository = propertyRepository;
  }

  public static void injectSessionManager(MapsFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLocationRepository(MapsFragment instance,
      DealTitle locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Writes the Boolean relay into locationEnabledSubject, which drives the permission snackbar in
   * MapsFragment.onResume.
   */
  public static void injectMapVisibleRelay(MapsFragment instance,
      BehaviorRelay<Boolean> locationEnabledSubject) {
    instance.locationEnabledSubject = locationEnabledSubject;
  }

  public static void injectGoogleApiClientBuilder(MapsFragment instance,
      GoogleApiClient.Builder apiClientBuilder) {
    instance.apiClientBuilder = apiClientBuilder;
  }

  public static void injectLocationRequest(MapsFragment instance,
      LocationRequest locationRequest) {
    instance.locationRequest = locationRequest;
  }
}
