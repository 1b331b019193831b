/*
 * Static helpers for device location: converting map bounds and Location objects to plain values,
 * a fixed-radius distance test, checking and requesting location permissions, and an asynchronous
 * check of the system location settings. The permission helpers accept either fine or coarse
 * access. Both request methods ask for the two permissions together with request code 0, so the
 * result reaches the caller's onRequestPermissionsResult under that code. checkLocationSettings
 * does not return its outcome; it hands it to a LocationSettingsListener from a Play services
 * result callback.
 */
package com.my6.android.data.core;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import com.google.maps.android.SphericalUtil;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LocationUtils {

  /**
   * Order is south latitude, north latitude, west longitude, east longitude; e.g. bounds from (10,
   * 20) to (12, 25) give [10, 12, 20, 25].
   */
  public static Double[] toCoordinateArray(LatLngBounds bounds) {
    LatLng southwest = bounds.southwest;
    LatLng northeast = bounds.northeast;
    return new Double[] {
        southwest.latitude, northeast.latitude,
        southwest.longitude, northeast.longitude
    };
  }

  /**
   * True if either the GPS or the network provider is switched on; this reads provider settings
   * only and says nothing about permissions.
   */
  public static boolean isLocationEnabled(Context context) {
    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    return gpsEnabled || networkEnabled;
  }

  /**
   * Returns null for a null location instead of throwing.
   */
  public static LatLng toLatLng(Location location) {
    return location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
  }

  /**
   * 16093.4 metres is 10 × 1609.34, so ten miles; SphericalUtil measures great-circle distance,
   * and a missing point counts as not within range.
   */
  public static boolean isWithinTenMiles(LatLng from, LatLng to) {
    if (from == null || to == null) return false;

    double distance = SphericalUtil.computeDistanceBetween(from, to);
    return distance <= 16093.4;
  }

  public static boolean hasLocationPermission(Context ctx) {
    return ContextCompat.checkSelfPermission(ctx, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(ctx, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED;
  }

  public static void requestLocationPermission(Fragment fragment) {
    fragment.requestPermissions(
        new String[] {
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        },
        0);
  }

  public static void requestLocationPermission(Activity activity) {
    ActivityCompat.requestPermissions(
        activity,
        new String[] {
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        },
        0);
  }

  public static void checkLocationSettings(
      LocationRequest locationRequest,
      GoogleApiClient googleApiClient,
      LocationSettingsListener listener) {

    LocationSettingsRequest.Builder builder =
        new LocationSettingsRequest.Builder();
    builder.addLocationRequest(locationRequest);

    PendingResult<LocationSettingsResult> pendingResult =
        LocationServices.SettingsApi.checkLocationSettings(
            googleApiClient,
            builder.build());

    // The result arrives later through this callback. A status code other than the three cases
    // below calls no listener method.
    pendingResult.setResultCallback(result -> {
      Status status = result.getStatus();

      switch (status.getStatusCode()) {
        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
          listener.onSettingsUnavailable();
          break;

        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
          // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
          listener.onResolutionRequired(status);
          break;

        case LocationSettingsStatusCodes.SUCCESS:
          listener.onSettingsSatisfied();
          break;
      }
    });
  }
}
