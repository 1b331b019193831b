/*
 * Adapts SplashScreenModule.provideTimeStampStore to a Factory: each get resolves
 * SharedPreferences from the provider, passes it to the module and rejects a null result with a
 * NullPointerException.
 */
package com.my6.android.ui.splashscreen;

import android.content.SharedPreferences;

import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_ProvideTimeStampStoreFactory implements Factory<StringPreference> {
  private final SplashScreenModule module;

  /**
   * Resolved on every get call, not at construction.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public SplashScreenModule_ProvideTimeStampStoreFactory(
      SplashScreenModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    return Preconditions.checkNotNull(module.provideTimeStampStore(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashScreenModule_ProvideTimeStampStoreFactory create(
      SplashScreenModule module, Provider<SharedPreferences> preferencesProvider) {
    return new SplashScreenModule_ProvideTimeStampStoreFactory(module, preferencesProvider);
  }

  /**
   * Static path for callers that already hold the SharedPreferences; applies the same null check
   * as get.
   */
  public static StringPreference proxyProvideTimeStampStore(
      SplashScreenModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideTimeStampStore(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
