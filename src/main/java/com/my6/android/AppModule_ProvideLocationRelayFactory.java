/*
 * Dagger factory for the location relay. Each get() asks the AppModule, which creates a new, empty
 * BehaviorRelay, so two calls never return the same relay.
 */
package com.my6.android;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationRelayFactory implements Factory<BehaviorRelay<Location>> {
  private final AppModule module;

  public AppModule_ProvideLocationRelayFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<Location> get() {
    return provideLocationRelay(module);
  }

  public static AppModule_ProvideLocationRelayFactory create(AppModule module) {
    return new AppModule_ProvideLocationRelayFactory(module);
  }

  public static BehaviorRelay<Location> provideLocationRelay(AppModule instance) {
    // Static entry the component can call with the module alone; a null result would throw
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideLocationRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
