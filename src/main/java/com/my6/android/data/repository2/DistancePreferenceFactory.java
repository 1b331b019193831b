/*
 * Dagger factory for DistancePreference. Each get() pulls an IntPreference and Resources from the
 * providers and constructs a new DistancePreference. Nothing here caches the result.
 */
package com.my6.android.data.repository2;

import android.content.res.Resources;

import com.my6.android.data.preferences.IntPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistancePreferenceFactory implements Factory<DistancePreference> {
  private final Provider<IntPreference> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  public DistancePreferenceFactory(
      Provider<IntPreference> prefsProvider,
      Provider<Resources> resourcesProvider) {
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DistancePreference get() {
    return newInstance(prefsProvider.get(), resourcesProvider.get());
  }

  public static DistancePreferenceFactory create(
      Provider<IntPreference> prefsProvider,
      Provider<Resources> resourcesProvider) {
    return new DistancePreferenceFactory(prefsProvider, resourcesProvider);
  }

  /**
   * Builds the object directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static DistancePreference newInstance(IntPreference prefs, Resources resources) {
    return new DistancePreference(prefs, resources);
  }
}
