/*
 * Lets Dagger create a DatabaseInitializer from the provider's AppDatabase.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseInitializer_Factory implements Factory<DatabaseInitializer> {
  private final Provider<AppDatabase> provider;

  public DatabaseInitializer_Factory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public DatabaseInitializer get() {
    // No instance is kept: each get() runs the DatabaseInitializer constructor again, and with it
    // db.initialize() on the database the provider returns.
    return newInstance(provider.get());
  }

  public static DatabaseInitializer_Factory create(Provider<AppDatabase> provider) {
    return new DatabaseInitializer_Factory(provider);
  }

  public static DatabaseInitializer newInstance(AppDatabase db) {
    return new DatabaseInitializer(db);
  }
}
