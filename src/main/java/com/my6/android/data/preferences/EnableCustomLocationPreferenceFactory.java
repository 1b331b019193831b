/*
 * Dagger factory that supplies the enable-custom-location BooleanPreference. Each get() fetches
 * the SharedPreferences from its provider and delegates to PreferencesModule.enableCustomLocation,
 * so each call returns a new wrapper.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnableCustomLocationPreferenceFactory implements Factory<BooleanPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public EnableCustomLocationPreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BooleanPreference get() {
        // The provider is asked on every call, so the factory itself holds no store.
        return provideEnableCustomLocation(module, preferencesProvider.get());
    }

    public static EnableCustomLocationPreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new EnableCustomLocationPreferenceFactory(module, preferencesProvider);
    }

    public static BooleanPreference provideEnableCustomLocation(PreferencesModule instance, SharedPreferences preferences) {
        // checkNotNull turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.enableCustomLocation(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
