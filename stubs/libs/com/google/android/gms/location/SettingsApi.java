// Stand-in for Play services' SettingsApi (com.google.android.gms:play-services-location): the settings
// are satisfied while LocationServices' setting has location on; otherwise the resolution opens the
// system's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

  public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
      LocationSettingsRequest request) {
    if (LocationServices.currentLocation() != null) {
      return new PendingResult<>(new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS)));
    }
    PendingIntent resolution = PendingIntent.getActivity(client.getContext(), 0,
        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
    return new PendingResult<>(new LocationSettingsResult(
        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, resolution)));
  }
}
