/*
 * Dagger factory that supplies the Locale other preference factories use for their defaults. It
 * needs only the module and reads PreferencesModule.provideLocale on every get().
 */
package com.my6.android.data.preferences;

import java.util.Locale;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalePreferenceFactory implements Factory<Locale> {
    private final PreferencesModule module;

    public LocalePreferenceFactory(PreferencesModule module) {
        this.module = module;
    }

    @Override
    public Locale get() {
        // Nothing is cached, so a later change to the default locale shows up in the next call.
        return provideLocale(module);
    }

    public static LocalePreferenceFactory create(PreferencesModule module) {
        return new LocalePreferenceFactory(module);
    }

    public static Locale provideLocale(PreferencesModule instance) {
        // A null locale would throw a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLocale(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
