// Stand-in for Play services' maps VisibleRegion (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps.model;

public final class VisibleRegion {

  public final LatLngBounds latLngBounds;

  public VisibleRegion(LatLngBounds latLngBounds) {
    this.latLngBounds = latLngBounds;
  }
}
