/*
 * Callbacks MapPresenter drives on the map screen: display states, marker and property updates,
 * camera moves, redraw requests and a location permission query.
 */
package com.my6.android.ui.home.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base2.MvpView;

import java.util.Collection;

/**
 * View contract of the map screen, driven by {@link MapPresenter}.
 */
public interface MapView extends MvpView {

  void showOutOfRange();

  void showSearchArea();

  void showError();

  void showLoading();

  void showProperties(Collection<PropertyInfo> properties);

  void showMarkerSelected(Marker selectedMarker, PropertyInfo propertyInfo);

  /**
   * MapPresenter passes at most ten nearest properties first, any remainder or null second, and
   * the latest Search.
   */
  void showPropertyPage(Collection<PropertyInfo> p1, Collection<PropertyInfo> p2, Search search);

  void moveMapTo(LatLng latLng);

  void updateMarker(Marker selectedMarker, PropertyInfo propertyInfo);

  void refreshMap();

  boolean isLocationGranted();
}
