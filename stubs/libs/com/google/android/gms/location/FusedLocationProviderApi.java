// Stand-in for Play services' FusedLocationProviderApi (com.google.android.gms:play-services-location):
// a request is answered on the main thread with the position of LocationServices' setting, while the
// client is connected and location is on.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {

  public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
      LocationListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      Location location = LocationServices.currentLocation();
      if (client.isConnected() && location != null) {
        listener.onLocationChanged(location);
      }
    });
    return new PendingResult<>(new Status(Status.SUCCESS));
  }
}
