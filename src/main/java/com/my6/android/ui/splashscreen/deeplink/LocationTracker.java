/*
 * Obtains a device location through Google Play services and publishes it on a shared
 * BehaviorRelay. The constructor builds a GoogleApiClient for LocationServices with itself as
 * connection and failure listener, prepares a LocationRequest and starts connecting. When
 * onConnected fires it asks for updates, but only if fine or coarse location permission is
 * granted. The first location received is pushed to the relay and the client is disconnected,
 * ending further updates. Connection failures and suspensions are only logged, and onError2
 * forwards to the injected ErrorHandler.
 */
package com.my6.android.ui.splashscreen.deeplink;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.MyApiService;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.repository2.DealTitle;

import timber.log.Timber;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class LocationTracker
    implements DeepLinkHandler, GoogleApiClient.ConnectionCallbacks, LocationListener,
    ErrorHandler, GoogleApiClient.OnConnectionFailedListener {

  private final GoogleApiClient googleApiClient;
  private final LocationRequest locationRequest;
  private final ErrorHandler errorHandler;
  private final Context context;
  /**
   * Shared with whoever injected it; a BehaviorRelay replays its latest location to later
   * subscribers.
   */
  private final com.jakewharton.rxrelay.BehaviorRelay<Location> locationSubject;

  @Inject
  public LocationTracker(Context context, ZonedDateTime clock,
                         PropertyRepository repository,
                         MyApiService apiService, PlacesApiClient placesApiClient,
                         DealTitle dealTitlePacked,
                         String str, ErrorHandler errorHandler,
                         com.jakewharton.rxrelay.BehaviorRelay<Location> locationSubject, AEMCacheApiClient devApiClientP) {
    this.context = context;
    this.errorHandler = errorHandler;
    googleApiClient = new GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build();

    this.locationSubject = locationSubject;
    locationRequest =
        LocationRequest.create().setPriority(100).setInterval(30L);
    clock.format(MotelSixApiClient.DATE_FORMAT);
    clock.plusDays(1L).format(MotelSixApiClient.DATE_FORMAT);
    // Connecting is asynchronous; updates are requested only from onConnected, once the client is
    // connected.
    googleApiClient.connect();
  }

  @Override public void onConnectionFailed(ConnectionResult connectionResult) {
    Timber.d("### onConnectionFailed() called with: connectionResult = [%s]", connectionResult);
  }

  @Override public void onError2(Throwable throwable) {
    errorHandler.onError2(throwable);
  }

  @Override public void onConnectionSuspended(int i) {
    Timber.d("### onConnectionSuspended() called with: i = [%d]", i);
  }

  @Override public void onConnected(Bundle bundle) {
    Timber.d("### onConnected() called with: bundle = [%s]", bundle);
    requestLocationUpdates();
  }

  private void requestLocationUpdates() {
    // Both checks must fail to return early, so either permission is enough; without one, no
    // updates are requested, nothing reaches the relay and the client stays connected.
    if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
  }

  @Override public void onLocationChanged(Location location) {
    Timber.d("### onLocationChanged() called with: location = [%s]", location);
    locationSubject.call(location);
    // Disconnecting after the first fix stops further updates, so each connection delivers at most
    // one location.
    googleApiClient.disconnect();
  }
}
