// Stand-in for Play services' LocationRequest (com.google.android.gms:play-services-location). The
// stand-in location source has one fixed position, so a request is answered with one fix whatever it asks.
package com.google.android.gms.location;

public final class LocationRequest {

  public static final int PRIORITY_HIGH_ACCURACY = 100;
  public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

  private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
  private long interval = 3600000L;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public LocationRequest setInterval(long millis) {
    this.interval = millis;
    return this;
  }

  @Override public String toString() {
    return "LocationRequest[priority " + priority + " interval " + interval + "ms]";
  }
}
