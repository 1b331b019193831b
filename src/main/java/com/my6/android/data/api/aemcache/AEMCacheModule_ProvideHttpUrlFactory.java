/*
 * Resolves the base URL on demand: every get() reads the StringPreference from its provider and
 * passes it to the module, which hands it with a fixed URL to ApiEnvironment.hostUrl.
 */
package com.my6.android.data.api.aemcache;

import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Dagger factory for the base URL, which depends on the environment preference.
 */
public final class AEMCacheModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  private final AEMCacheModule module;

  private final Provider<StringPreference> environmentProvider;

  public AEMCacheModule_ProvideHttpUrlFactory(AEMCacheModule module, Provider<StringPreference> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  /**
   * No URL is kept here; a new one is computed each time get() runs.
   */
  @Override public HttpUrl get() {
    return provideHttpUrl(module, environmentProvider.get());
  }

  public static AEMCacheModule_ProvideHttpUrlFactory create(AEMCacheModule module, Provider<StringPreference> environmentProvider) {
    return new AEMCacheModule_ProvideHttpUrlFactory(module, environmentProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null for the URL.
   */
  public static HttpUrl provideHttpUrl(AEMCacheModule instance, StringPreference environment) {
    return Preconditions.checkNotNull(instance.provideHttpUrl(environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
