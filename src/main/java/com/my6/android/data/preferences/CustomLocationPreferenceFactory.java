/*
 * Dagger factory that gets the SharedPreferences from its provider on each get() and returns the
 * custom-location StringPreference built by PreferencesModule.customLocation. It keeps no instance
 * between calls.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomLocationPreferenceFactory implements Factory<StringPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public CustomLocationPreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        // Each call builds a new wrapper over whatever store the provider returns.
        return provideCustomLocation(module, preferencesProvider.get());
    }

    public static CustomLocationPreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new CustomLocationPreferenceFactory(module, preferencesProvider);
    }

    public static StringPreference provideCustomLocation(PreferencesModule instance, SharedPreferences preferences) {
        // A null result from the module throws a NullPointerException with this message rather
        // than being returned.
        return Preconditions.checkNotNull(instance.customLocation(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
