/*
 * Dagger factory for the currency IntPreference. Each get() asks both providers for the current
 * SharedPreferences and Locale, then passes them to PreferencesModule.currencyPreference. Nothing
 * is cached here, so each call builds a new wrapper.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import java.util.Locale;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyPreferenceFactory implements Factory<IntPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Locale> localeProvider;

    public CurrencyPreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider, Provider<Locale> localeProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public IntPreference get() {
        // The providers are queried on every call, not once at construction.
        return provideCurrencyPreference(module, preferencesProvider.get(), localeProvider.get());
    }

    /**
     * Static creation path that does the same as the constructor.
     */
    public static CurrencyPreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider, Provider<Locale> localeProvider) {
        return new CurrencyPreferenceFactory(module, preferencesProvider, localeProvider);
    }

    public static IntPreference provideCurrencyPreference(PreferencesModule instance, SharedPreferences preferences, Locale locale) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(instance.currencyPreference(preferences, locale), "Cannot return null from a non-@Nullable @Provides method");
    }
}
