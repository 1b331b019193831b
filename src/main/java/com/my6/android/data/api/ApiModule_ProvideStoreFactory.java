/*
 * Supplies the StringPreference produced by ApiModule.provideEnvironmentStore from
 * SharedPreferences and a LanguagePreference. Both get() and the static provideStore call the same
 * module method and throw a NullPointerException with a fixed message if it returns null.
 */
package com.my6.android.data.api;

import android.content.SharedPreferences;

import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideStoreFactory implements Factory<StringPreference> {
  private final ApiModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the LanguagePreference passed as the second argument to provideEnvironmentStore.
   */
  private final Provider<LanguagePreference> sessionProvider;

  public ApiModule_ProvideStoreFactory(
      ApiModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LanguagePreference> sessionProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StringPreference get() {
    // Both providers are resolved on every call, so the module method runs each time; whether it
    // hands back the same store is up to the module.
    return Preconditions.checkNotNull(
        module.provideEnvironmentStore(preferencesProvider.get(), sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideStoreFactory create(
      ApiModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LanguagePreference> sessionProvider) {
    return new ApiModule_ProvideStoreFactory(module, preferencesProvider, sessionProvider);
  }

  /** Proxies {@link ApiModule#provideEnvironmentStore(SharedPreferences, LanguagePreference)}. */
  public static StringPreference provideStore(
      ApiModule instance, SharedPreferences preferencesProvider, LanguagePreference sessionProvider) {
    // Same call and null check as get(), given values instead of providers.
    return Preconditions.checkNotNull(
        instance.provideEnvironmentStore(preferencesProvider, sessionProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
