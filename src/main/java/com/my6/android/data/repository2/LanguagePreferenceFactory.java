/*
 * Dagger factory for LanguagePreference that constructs a new instance on every get(), reading the
 * IntPreference and Resources providers each time. create only wraps the two providers and
 * resolves nothing until get() is called.
 */
package com.my6.android.data.repository2;

import android.content.res.Resources;

import com.my6.android.data.preferences.IntPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePreferenceFactory implements Factory<LanguagePreference> {
  private final Provider<IntPreference> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  public LanguagePreferenceFactory(
      Provider<IntPreference> prefsProvider,
      Provider<Resources> resourcesProvider) {
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LanguagePreference get() {
    return newInstance(prefsProvider.get(), resourcesProvider.get());
  }

  public static LanguagePreferenceFactory create(
      Provider<IntPreference> prefsProvider,
      Provider<Resources> resourcesProvider) {
    return new LanguagePreferenceFactory(prefsProvider, resourcesProvider);
  }

  /**
   * Direct construction path that get() also uses, taking resolved dependencies instead of
   * providers.
   */
  public static LanguagePreference newInstance(IntPreference prefs, Resources resources) {
    return new LanguagePreference(prefs, resources);
  }
}
