/*
 * Serves the night count from PropertyDetailModule as a Factory<Integer>; the module defaults it
 * to 1 when the intent lacks no_of_nights, and the int is boxed on return.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;

public final class NightsProvider implements Factory<Integer> {
  private final PropertyDetailModule module;

  public NightsProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideNights(module);
  }

  public static NightsProvider create(PropertyDetailModule module) {
    return new NightsProvider(module);
  }

  public static int provideNights(PropertyDetailModule module) {
    return module.getNights();
  }
}
