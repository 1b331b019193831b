// Stand-in for Play services' maps LatLngBounds (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps.model;

public final class LatLngBounds {

  public final LatLng southwest;
  public final LatLng northeast;

  /**
   * Takes any corners, while Play services throws IllegalArgumentException when the southwest
   * latitude is above the northeast one.
   */
  public LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  /** The middle of the box, also when it crosses the antimeridian. */
  public LatLng getCenter() {
    double west = southwest.longitude;
    double east = northeast.longitude;
    if (west > east) {
      east += 360.0;
    }
    return new LatLng((southwest.latitude + northeast.latitude) / 2.0, (west + east) / 2.0);
  }

  @Override public boolean equals(Object o) {
    return o instanceof LatLngBounds && southwest.equals(((LatLngBounds) o).southwest)
        && northeast.equals(((LatLngBounds) o).northeast);
  }

  @Override public int hashCode() {
    return 31 * southwest.hashCode() + northeast.hashCode();
  }

  @Override public String toString() {
    return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
  }
}
