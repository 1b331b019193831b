/*
 * Lets Dagger build a PropertyRepository: get() pulls an AppDatabase from the provider and hands
 * it to newInstance, which calls the constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyRepository_Factory implements Factory<PropertyRepository> {
  private final Provider<AppDatabase> provider;

  public PropertyRepository_Factory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public PropertyRepository get() {
    // No caching happens here, so each get() returns a separate repository.
    return newInstance(provider.get());
  }

  public static PropertyRepository_Factory create(Provider<AppDatabase> provider) {
    return new PropertyRepository_Factory(provider);
  }

  public static PropertyRepository newInstance(AppDatabase db) {
    return new PropertyRepository(db);
  }
}
