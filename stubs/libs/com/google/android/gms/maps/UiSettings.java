// Stand-in for Play services' maps UiSettings (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps;

public final class UiSettings {

  /** The stand-in map draws no toolbar, so there is nothing to switch. */
  public void setMapToolbarEnabled(boolean enabled) {
  }
}
