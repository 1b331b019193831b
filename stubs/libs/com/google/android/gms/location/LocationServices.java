// Stand-in for Play services' LocationServices (com.google.android.gms:play-services-location; the
// fused location provider can't run under Robolectric). The device's position comes from the system
// property "stubs.location", "latitude,longitude" (default "32.7767,-96.7970"); "off" means location
// is switched off in the settings.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

  public static final Api<Void> API = new Api<>("LocationServices.API");

  public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

  public static final SettingsApi SettingsApi = new SettingsApi();

  /** The device's position now, or null when location is off. */
  static Location currentLocation() {
    String setting = System.getProperty("stubs.location", "32.7767,-96.7970").trim();
    if (setting.equals("off")) {
      return null;
    }
    String[] latLng = setting.split(",");
    Location location = new Location("fused");
    location.setLatitude(Double.parseDouble(latLng[0].trim()));
    location.setLongitude(Double.parseDouble(latLng[1].trim()));
    location.setAccuracy(10f);
    location.setTime(System.currentTimeMillis());
    return location;
  }

  private LocationServices() {
  }
}
