/*
 * Dagger factory that supplies a PropertyCache by calling NetworkModule.providePropertyCache on
 * each get(). That method builds a new empty cache every time, and a null result would raise a
 * NullPointerException.
 */
package com.my6.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyCacheProvider implements Factory<PropertyCache> {
  private final NetworkModule module;

  public PropertyCacheProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PropertyCache get() {
    return providePropertyCache(module);
  }

  public static PropertyCacheProvider create(NetworkModule module) {
    return new PropertyCacheProvider(module);
  }

    public static PropertyCache providePropertyCache( NetworkModule instance) {
        return Preconditions.checkNotNull(instance.providePropertyCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
