/*
 * Dagger factory for the distance IntPreference. On each get() it pulls a SharedPreferences and a
 * Locale from its providers and delegates to PreferencesModule.distancePreference, which picks the
 * default from the locale's country. It caches no result.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import java.util.Locale;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistancePreferenceFactory implements Factory<IntPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Locale> localeProvider;

    public DistancePreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider, Provider<Locale> localeProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public IntPreference get() {
        // Because the Locale is fetched per call, the default is fixed when each wrapper is built.
        return provideDistancePreference(module, preferencesProvider.get(), localeProvider.get());
    }

    /**
     * Static creation path that does the same as the constructor.
     */
    public static DistancePreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider, Provider<Locale> localeProvider) {
        return new DistancePreferenceFactory(module, preferencesProvider, localeProvider);
    }

    public static IntPreference provideDistancePreference(PreferencesModule instance, SharedPreferences preferences, Locale locale) {
        // A null from the module method becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.distancePreference(preferences, locale), "Cannot return null from a non-@Nullable @Provides method");
    }
}
