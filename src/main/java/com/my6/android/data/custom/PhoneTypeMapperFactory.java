/*
 * Dagger factory for PhoneTypeMapper. get asks the Resources provider for its current value and
 * builds a new mapper on every call, with no caching. create and newInstance are the static entry
 * points for wiring and for direct construction.
 */
package com.my6.android.data.custom;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneTypeMapperFactory implements Factory<PhoneTypeMapper> {
  private final Provider<Resources> resourcesProvider;

  public PhoneTypeMapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PhoneTypeMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static PhoneTypeMapperFactory create(Provider<Resources> resourcesProvider) {
    return new PhoneTypeMapperFactory(resourcesProvider);
  }

  public static PhoneTypeMapper newInstance(Resources resources) {
    return new PhoneTypeMapper(resources);
  }
}
