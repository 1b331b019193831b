/*
 * Dagger factory that returns the last-review-timer StringPreference. Each get() obtains the
 * SharedPreferences from its provider and calls PreferencesModule.lastReviewTimer, which uses the
 * key last_review_timer with "-1" as the default.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastReviewTimerPreferenceFactory implements Factory<StringPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public LastReviewTimerPreferenceFactory(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        // The provider is queried per call, so each call returns a new wrapper over the current
        // store.
        return provideLastReviewTimer(module, preferencesProvider.get());
    }

    public static LastReviewTimerPreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new LastReviewTimerPreferenceFactory(module, preferencesProvider);
    }

    public static StringPreference provideLastReviewTimer(PreferencesModule instance, SharedPreferences preferences) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.lastReviewTimer(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
