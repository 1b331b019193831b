/*
 * Serves the Location parsed from the intent's location extra through a Factory; unlike the string
 * providers it has no null check, so a missing extra yields null.
 */
package com.my6.android.ui.pdp;

import android.location.Location;

import dagger.internal.Factory;

public final class LocationProvider implements Factory<Location> {
  private final PropertyDetailModule module;

  public LocationProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public Location get() {
    return provideLocation(module);
  }

  public static LocationProvider create(PropertyDetailModule module) {
    return new LocationProvider(module);
  }

  public static Location provideLocation(PropertyDetailModule module) {
    return module.getLocation();
  }
}
