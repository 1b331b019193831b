/*
 * Lets Dagger build a ConversionRateRepository: get() pulls an AppDatabase from the provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionRateRepository_Factory implements Factory<ConversionRateRepository> {
  private final Provider<AppDatabase> provider;

  public ConversionRateRepository_Factory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public ConversionRateRepository get() {
    // Nothing is cached here, so each get() returns a new repository.
    return newInstance(provider.get());
  }

  public static ConversionRateRepository_Factory create(Provider<AppDatabase> provider) {
    return new ConversionRateRepository_Factory(provider);
  }

  public static ConversionRateRepository newInstance(AppDatabase db) {
    return new ConversionRateRepository(db);
  }
}
