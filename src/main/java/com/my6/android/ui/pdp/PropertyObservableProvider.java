package com.my6.android.ui.pdp;

import c.e.b.a_2;

import com.my6.android.data.api.entities.Property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for getPropertyObservable. Each get() calls the module again, and nothing is
 * cached here.
 */
public final class PropertyObservableProvider implements Factory<a_2<Property>> {
  private final PropertyDetailModule module;

  public PropertyObservableProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public a_2<Property> get() {
    return providePropertyObservable(module);
  }

  public static PropertyObservableProvider create(PropertyDetailModule module) {
    return new PropertyObservableProvider(module);
  }

  public static a_2<Property> providePropertyObservable(PropertyDetailModule module) {
    // A null from getPropertyObservable throws NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(
        module.getPropertyObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
