/*
 * Dagger factory that returns the last-review StringPreference. Each get() takes the
 * SharedPreferences from its provider and calls PreferencesModule.lastReview, which stores the
 * text under the key last_review with "0" as the default.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastReviewPreferenceFactory implements Factory<StringPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public LastReviewPreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        // A new wrapper is built on every call, and the factory keeps no state beyond its two
        // references.
        return provideLastReview(module, preferencesProvider.get());
    }

    public static LastReviewPreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new LastReviewPreferenceFactory(module, preferencesProvider);
    }

    public static StringPreference provideLastReview(PreferencesModule instance, SharedPreferences preferences) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.lastReview(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
