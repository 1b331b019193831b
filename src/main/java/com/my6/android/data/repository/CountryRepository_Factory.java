/*
 * Lets Dagger create a CountryRepository: get() takes an AppDatabase from the provider and calls
 * newInstance, which runs the constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<AppDatabase> provider;

  public CountryRepository_Factory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public CountryRepository get() {
    // No instance is kept, so every get() builds a new repository.
    return newInstance(provider.get());
  }

  public static CountryRepository_Factory create(Provider<AppDatabase> provider) {
    return new CountryRepository_Factory(provider);
  }

  public static CountryRepository newInstance(AppDatabase db) {
    return new CountryRepository(db);
  }
}
