/*
 * Dagger factory for the rate FloatPreference. Each get() takes the SharedPreferences from its
 * provider and delegates to PreferencesModule.ratePreference, which fixes the key "rate".
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatePreferenceFactory implements Factory<FloatPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public RatePreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FloatPreference get() {
        // The provider is queried per call, and a new wrapper is returned each time.
        return provideRate(module, preferencesProvider.get());
    }

    public static RatePreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        // Static creation path that does the same as the constructor.
        return new RatePreferenceFactory(module, preferencesProvider);
    }

    public static FloatPreference provideRate(PreferencesModule instance, SharedPreferences preferences) {
        // A null from the module method becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.ratePreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
