/*
 * Dagger factory for a BehaviorRelay<Integer> with no dependencies. get() and the static
 * provideOptionalInteger both call AppModule.provideOptionalInteger on each use and keep no
 * result. A null return becomes a NullPointerException carrying the @Provides message.
 */
package com.my6.android;

import com.jakewharton.rxrelay.BehaviorRelay;

public final class OptionalIntegerFactory implements dagger.internal.Factory<BehaviorRelay<Integer>> {
  private final AppModule module;

  public OptionalIntegerFactory(AppModule module) {
    this.module = module;
  }

  public static OptionalIntegerFactory create(AppModule module) {
    return new OptionalIntegerFactory(module);
  }

  public static BehaviorRelay<Integer> provideOptionalInteger(AppModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.provideOptionalInteger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BehaviorRelay<Integer> get() {
    return provideOptionalInteger(module);
  }
}
