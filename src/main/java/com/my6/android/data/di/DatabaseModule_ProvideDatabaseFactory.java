/*
 * Hands Dagger an AppDatabase on each get(): it pulls a SqlDriver from its provider, passes it to
 * the module's provideDatabase and rejects a null result.
 */
package com.my6.android.data.di;

import com.squareup.sqldelight.db.SqlDriver;
import com.my6.android.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<SqlDriver> sqlDriverProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module, Provider<SqlDriver> sqlDriverProvider) {
    this.module = module;
    this.sqlDriverProvider = sqlDriverProvider;
  }

  @Override
  public AppDatabase get() {
    // The driver is resolved at each call, not at construction, so every get() asks the provider
    // again.
    return proxyProvideDatabase(module, sqlDriverProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      DatabaseModule module, Provider<SqlDriver> sqlDriverProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, sqlDriverProvider);
  }

  public static AppDatabase proxyProvideDatabase(DatabaseModule instance, SqlDriver sqlDriver) {
    // A null from provideDatabase becomes a NullPointerException carrying this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideDatabase(sqlDriver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
