package com.my6.android.ui.home.maps;

import android.location.Location;

import c.e.b.a_2;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.squareup.picasso.t;

import d.MembersInjector;

public final class MapsFragmentInjector implements MembersInjector<MapsFragment> {
  public static void injectListAdapter(MapsFragment instance,
      PropertyListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectCameraCenterSubject(MapsFragment instance,
      a_2<LatLng> cameraCenterSubject) {
    instance.cameraCenterSubject = cameraCenterSubject;
  }

  public static void injectLocationSubject(MapsFragment instance,
      a_2<Location> locationSubject) {
    instance.locationSubject = locationSubject;
  }

  public static void injectPicasso(MapsFragment instance, t picasso) {
    instance.picasso = picasso;
  }

  public static void injectTracker(MapsFragment instance, SearchTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPriceFormatter(MapsFragment instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPropertyRepository(MapsFragment instance,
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

  public static void injectLocationEnabledSubject(MapsFragment instance,
      a_2<Boolean> locationEnabledSubject) {
    instance.locationEnabledSubject = locationEnabledSubject;
  }

  public static void injectApiClientBuilder(MapsFragment instance,
      GoogleApiClient.Builder apiClientBuilder) {
    instance.apiClientBuilder = apiClientBuilder;
  }

  public static void injectLocationRequest(MapsFragment instance,
      LocationRequest locationRequest) {
    instance.locationRequest = locationRequest;
  }
}
