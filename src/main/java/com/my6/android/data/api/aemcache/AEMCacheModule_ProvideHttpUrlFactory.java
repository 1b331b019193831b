package com.my6.android.data.api.aemcache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

/**
 * Dagger factory for the base URL, which needs only the module.
 */
public final class AEMCacheModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  private final AEMCacheModule module;

  public AEMCacheModule_ProvideHttpUrlFactory(AEMCacheModule module) {
    this.module = module;
  }

  @Override public HttpUrl get() {
    return provideHttpUrl(module);
  }

  public static AEMCacheModule_ProvideHttpUrlFactory create(AEMCacheModule module) {
    return new AEMCacheModule_ProvideHttpUrlFactory(module);
  }

  public static HttpUrl provideHttpUrl(AEMCacheModule instance) {
    // A null here would come from an unparseable URL string.
    return Preconditions.checkNotNull(instance.provideHttpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
