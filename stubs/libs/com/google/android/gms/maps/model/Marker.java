// Stand-in for Play services' maps Marker (com.google.android.gms:play-services-maps): a marker kept on
// a stand-in GoogleMap; a change redraws the map's view.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {

  private final List<Marker> markersOfMap;
  private final View mapView;
  private final LatLng position;
  private BitmapDescriptor icon;
  private float anchorU;
  private float anchorV;

  public Marker(MarkerOptions options, List<Marker> markersOfMap, View mapView) {
    this.markersOfMap = markersOfMap;
    this.mapView = mapView;
    position = options.position;
    icon = options.icon;
    anchorU = options.anchorU;
    anchorV = options.anchorV;
  }

  public LatLng getPosition() {
    return position;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public float getAnchorU() {
    return anchorU;
  }

  public float getAnchorV() {
    return anchorV;
  }

  /**
   * These setters don't check the thread, while Play services' markers must be changed on the main
   * thread.
   */
  public void setIcon(BitmapDescriptor icon) {
    this.icon = icon;
    mapView.invalidate();
  }

  public void setAnchor(float u, float v) {
    anchorU = u;
    anchorV = v;
    mapView.invalidate();
  }

  public void remove() {
    markersOfMap.remove(this);
    mapView.invalidate();
  }
}
