/*
 * Hands Dagger a SqlDriver on each get(): it takes the Application from its provider, asks the
 * module to open a driver with it and rejects a null result.
 */
package com.my6.android.data.di;

import android.app.Application;

import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSqlDriverFactory implements Factory<SqlDriver> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideSqlDriverFactory(
      DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SqlDriver get() {
    // provideSqlDriver builds a new AndroidSqliteDriver every time, so each get() yields a fresh
    // driver unless a caller keeps the first one.
    return proxyProvideSqlDriver(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideSqlDriverFactory create(
      DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideSqlDriverFactory(module, applicationProvider);
  }

  public static SqlDriver proxyProvideSqlDriver(DatabaseModule instance, Application application) {
    // checkNotNull throws NullPointerException with this message if provideSqlDriver ever returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideSqlDriver(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
