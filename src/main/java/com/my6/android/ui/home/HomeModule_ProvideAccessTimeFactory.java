/*
 * Produces the access-time LongPreference by passing the module and freshly provided
 * SharedPreferences to the static helper, which calls the module and rejects a null result.
 */
package com.my6.android.ui.home;

import android.content.SharedPreferences;

import com.my6.android.data.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SharedPreferences come from the provider on every get(), and the module wraps them in a new
 * LongPreference each call.
 */
public final class HomeModule_ProvideAccessTimeFactory implements Factory<LongPreference> {
    private final HomeModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public HomeModule_ProvideAccessTimeFactory(HomeModule module, Provider<SharedPreferences> provider) {
        this.module = module;
        this.preferencesProvider = provider;
    }

    @Override
    public LongPreference get() {
        return provideAccessTime(module, preferencesProvider.get());
    }

    /**
     * Static constructor used in place of new; it stores both arguments without checking them.
     */
    public static HomeModule_ProvideAccessTimeFactory create(HomeModule module, Provider<SharedPreferences> provider) {
        return new HomeModule_ProvideAccessTimeFactory(module, provider);
    }

    /**
     * Works without a factory instance; Preconditions.checkNotNull throws NullPointerException
     * with the given message if the module returns null, and otherwise passes the preference
     * through.
     */
    public static LongPreference provideAccessTime(HomeModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNull(module.provideAccessTime(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
