/*
 * Serves the Property relay from PropertyDetailModule through the static
 * providePropertyObservable, which rejects a null result.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.api.entities.Property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyObservableProvider implements Factory<BehaviorRelay<Property>> {
  private final PropertyDetailModule module;

  public PropertyObservableProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<Property> get() {
    return providePropertyObservable(module);
  }

  public static PropertyObservableProvider create(PropertyDetailModule module) {
    return new PropertyObservableProvider(module);
  }

  public static BehaviorRelay<Property> providePropertyObservable(PropertyDetailModule module) {
    // The module creates a new, empty relay on each call, so two get() calls yield relays that do
    // not share values unless the result is cached elsewhere.
    return Preconditions.checkNotNull(
        module.getPropertyObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
