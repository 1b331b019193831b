/*
 * Serves a HeaderPagerAdapter from PropertyDetailModule through the static providePagerAdapter,
 * which rejects a null result.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagerAdapterProvider implements Factory<HeaderPagerAdapter> {
  private final PropertyDetailModule module;

  public PagerAdapterProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public HeaderPagerAdapter get() {
    return providePagerAdapter(module);
  }

  public static PagerAdapterProvider create(PropertyDetailModule module) {
    return new PagerAdapterProvider(module);
  }

  public static HeaderPagerAdapter providePagerAdapter(PropertyDetailModule module) {
    // Each call builds a new, empty adapter on the activity's support FragmentManager, and it
    // shows nothing until setImages fills it.
    return Preconditions.checkNotNull(
        module.createPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
