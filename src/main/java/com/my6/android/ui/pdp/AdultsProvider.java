/*
 * Serves the module's adult count as a Factory<Integer>: get() delegates to the static
 * provideAdults, which reads module.getAdults() on every call and boxes the int on return.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;

public final class AdultsProvider implements Factory<Integer> {
  private final PropertyDetailModule module;

  public AdultsProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideAdults(module);
  }

  public static AdultsProvider create(PropertyDetailModule module) {
    return new AdultsProvider(module);
  }

  public static int provideAdults(PropertyDetailModule module) {
    return module.getAdults();
  }
}
