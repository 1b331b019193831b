/*
 * Dagger factory that builds a StateRepository from the AppDatabase given by its provider. Each
 * get() makes a new repository and caches nothing.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StateRepositoryFactory implements Factory<StateRepository> {
    private final Provider<AppDatabase> dbProvider;

    public StateRepositoryFactory(final Provider<AppDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static StateRepositoryFactory create(final Provider<AppDatabase> provider) {
        return new StateRepositoryFactory(provider);
    }

    public static StateRepository newInstance(final AppDatabase appDatabase) {
        // Static path used to construct the repository directly from a database.
        return new StateRepository(appDatabase);
    }

    @Override
    public StateRepository get() {
        // The database is taken from the provider on every call.
        return newInstance(dbProvider.get());
    }
}
