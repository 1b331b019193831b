/*
 * Dagger factory for the time-zone StringPreference. Each get() takes the SharedPreferences from
 * its provider and delegates to PreferencesModule.timeZonePreference, whose default is the system
 * zone id read when the wrapper is built.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeZonePreferenceFactory implements Factory<StringPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public TimeZonePreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        // Because a new wrapper is built per call, its default reflects the system zone at that
        // moment.
        return provideTimeZonePreference(module, preferencesProvider.get());
    }

    public static TimeZonePreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new TimeZonePreferenceFactory(module, preferencesProvider);
    }

    public static StringPreference provideTimeZonePreference(PreferencesModule instance, SharedPreferences preferences) {
        // checkNotNull throws a NullPointerException with this message instead of returning a null
        // module result.
        return Preconditions.checkNotNull(instance.timeZonePreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
