/*
 * Dagger factory for the time-since-update LongPreference. Each get() obtains the
 * SharedPreferences from its provider and calls PreferencesModule.timeSinceUpdate, which uses the
 * key time_since_update with 0 as the default.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeSinceUpdatePreferenceFactory implements Factory<LongPreference> {
    private final PreferencesModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public TimeSinceUpdatePreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public LongPreference get() {
        // The provider is consulted on every call, so each call yields a new wrapper.
        return provideTimeSinceUpdate(module, preferencesProvider.get());
    }

    public static TimeSinceUpdatePreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new TimeSinceUpdatePreferenceFactory(module, preferencesProvider);
    }

    public static LongPreference provideTimeSinceUpdate(PreferencesModule instance, SharedPreferences prefs) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.timeSinceUpdate(prefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
