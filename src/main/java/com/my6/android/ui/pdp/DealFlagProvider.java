/*
 * Serves the deal flag relay from PropertyDetailModule through the static provideDealFlag, which
 * rejects a null result.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealFlagProvider implements Factory<BehaviorRelay<Boolean>> {
  private final PropertyDetailModule module;

  public DealFlagProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<Boolean> get() {
    return provideDealFlag(module);
  }

  public static DealFlagProvider create(PropertyDetailModule module) {
    return new DealFlagProvider(module);
  }

  public static BehaviorRelay<Boolean> provideDealFlag(PropertyDetailModule module) {
    // The module builds a new BehaviorRelay on each call, seeded with the intent's is_my6_deal
    // value, so separate get() calls return different relays.
    return Preconditions.checkNotNull(
        module.getDealFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
