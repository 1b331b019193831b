// Stand-in for Play services' LocationSettingsStates (com.google.android.gms:play-services-location):
// read from the settings screen's result, of which the app keeps nothing.
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {

  public static LocationSettingsStates fromIntent(Intent intent) {
    return new LocationSettingsStates();
  }
}
