// Stand-in for Play services' maps LatLng (com.google.android.gms:play-services-maps; the real maps can't
// render under Robolectric). The served android-maps-utils (SphericalUtil) runs on this class.
package com.google.android.gms.maps.model;

public final class LatLng {

  public final double latitude;
  public final double longitude;

  /** Latitude is clamped to [-90, 90] and longitude wrapped into [-180, 180), as the real class does. */
  public LatLng(double latitude, double longitude) {
    this.longitude = -180.0 <= longitude && longitude < 180.0 ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof LatLng)) {
      return false;
    }
    LatLng other = (LatLng) o;
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other.longitude);
  }

  @Override public int hashCode() {
    return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
  }

  @Override public String toString() {
    return "lat/lng: (" + latitude + "," + longitude + ")";
  }
}
