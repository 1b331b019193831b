/*
 * Dagger Factory for the profile base URL string, which ApiModule.provideProfileUrl resolves from
 * the environment preference.
 */
package com.my6.android.data.api;

import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProfileUrlFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<StringPreference> environmentProvider;

  public ApiModule_ProvideProfileUrlFactory(ApiModule module, Provider<StringPreference> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Calls the module again on every get(); nothing is cached in this factory.
   */
  @Override
  public String get() {
    return provideProfileUrl(module, environmentProvider.get());
  }

  public static ApiModule_ProvideProfileUrlFactory create(ApiModule module, Provider<StringPreference> environmentProvider) {
    return new ApiModule_ProvideProfileUrlFactory(module, environmentProvider);
  }

  /**
   * A null URL string fails with NullPointerException from checkNotNull.
   */
  public static String provideProfileUrl(ApiModule instance, StringPreference environment) {
    return Preconditions.checkNotNull(instance.provideProfileUrl(environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
