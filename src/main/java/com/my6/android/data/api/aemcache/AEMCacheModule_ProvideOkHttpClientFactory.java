/*
 * Dagger factory for the cache service's OkHttp client. Each get() takes a base client and a
 * PropertySummeryInterceptor from their providers and lets the module derive a new client with the
 * extra interceptors. The derived client starts from the base client's settings, and the base
 * client is left unchanged.
 */
package com.my6.android.data.api.aemcache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class AEMCacheModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AEMCacheModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<PropertySummeryInterceptor> propertySummeryInterceptorProvider;

  public AEMCacheModule_ProvideOkHttpClientFactory(AEMCacheModule module, Provider<OkHttpClient> clientProvider, Provider<PropertySummeryInterceptor> propertySummeryInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.propertySummeryInterceptorProvider = propertySummeryInterceptorProvider;
  }

  /**
   * Both providers are queried on every call, and nothing is cached, so each call yields a
   * separately built client.
   */
  @Override public OkHttpClient get() {
    return provideOkHttpClient(module, clientProvider.get(), propertySummeryInterceptorProvider.get());
  }

  public static AEMCacheModule_ProvideOkHttpClientFactory create(AEMCacheModule module, Provider<OkHttpClient> clientProvider, Provider<PropertySummeryInterceptor> propertySummeryInterceptorProvider) {
    return new AEMCacheModule_ProvideOkHttpClientFactory(module, clientProvider, propertySummeryInterceptorProvider);
  }

  /**
   * As in the other factories, a null client from the module becomes a NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(AEMCacheModule instance, OkHttpClient okHttpClient, PropertySummeryInterceptor propertySummeryInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(okHttpClient, propertySummeryInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
