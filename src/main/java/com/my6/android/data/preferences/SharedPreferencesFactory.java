/*
 * Dagger factory for the SharedPreferences store that every preference wrapper reads and writes.
 * Each get() takes the Application from its provider and delegates to
 * PreferencesModule.provideSharedPreferences, which opens the encrypted store.
 */
package com.my6.android.data.preferences;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferencesModule module;

    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(PreferencesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // This factory caches nothing itself, so each call opens the store again.
        return provideSharedPreferences(module, applicationProvider.get());
    }

    public static SharedPreferencesFactory create(PreferencesModule module, Provider<Application> applicationProvider) {
        // Static creation path that does the same as the constructor.
        return new SharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(PreferencesModule instance, Application application) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
