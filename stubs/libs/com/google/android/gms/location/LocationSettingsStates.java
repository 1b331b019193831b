// Stand-in for Play services' LocationSettingsStates (com.google.android.gms:play-services-location):
// after the settings screen, whether location can be used is what LocationServices' setting says.
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {

  private final boolean locationUsable;

  private LocationSettingsStates(boolean locationUsable) {
    this.locationUsable = locationUsable;
  }

  public static LocationSettingsStates fromIntent(Intent intent) {
    return new LocationSettingsStates(LocationServices.currentLocation() != null);
  }

  public boolean isLocationUsable() {
    return locationUsable;
  }
}
