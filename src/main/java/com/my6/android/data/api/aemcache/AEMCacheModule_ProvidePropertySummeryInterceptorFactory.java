/*
 * Dagger factory for PropertySummeryInterceptor: each get() pulls Gson from its provider and has
 * the module wrap it in a new interceptor. The Gson given here is what the interceptor uses to
 * parse each property and to write the rewritten body.
 */
package com.my6.android.data.api.aemcache;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AEMCacheModule_ProvidePropertySummeryInterceptorFactory implements Factory<PropertySummeryInterceptor> {
  private final AEMCacheModule module;
  private final Provider<Gson> gsonProvider;

  public AEMCacheModule_ProvidePropertySummeryInterceptorFactory(AEMCacheModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override public PropertySummeryInterceptor get() {
    return providePropertySummeryInterceptor(module, gsonProvider.get());
  }

  public static AEMCacheModule_ProvidePropertySummeryInterceptorFactory create(AEMCacheModule module, Provider<Gson> gsonProvider) {
    return new AEMCacheModule_ProvidePropertySummeryInterceptorFactory(module, gsonProvider);
  }

  /**
   * A null interceptor from the module is turned into a NullPointerException with the message
   * below.
   */
  public static PropertySummeryInterceptor providePropertySummeryInterceptor(AEMCacheModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providePropertySummeryInterceptor(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
