/*
 * Dagger factory for the cache service's Retrofit instance: each get() gathers the base URL, the
 * OkHttp client and Gson from their providers and lets the module assemble Retrofit from them.
 */
package com.my6.android.data.api.aemcache;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AEMCacheModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AEMCacheModule module;
  /**
   * Retrofit's builder needs this URL; a null one makes its baseUrl call throw.
   */
  private final Provider<HttpUrl> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Gson> gsonProvider;

  public AEMCacheModule_ProvideRetrofitFactory(AEMCacheModule module, Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * All three providers are resolved on every call, and no Retrofit is kept here, so each call
   * builds a new one.
   */
  @Override public Retrofit get() {
    return provideRetrofit(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static AEMCacheModule_ProvideRetrofitFactory create(AEMCacheModule module, Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AEMCacheModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  /**
   * Throws a NullPointerException with the message below rather than passing on a null from the
   * module.
   */
  public static Retrofit provideRetrofit(AEMCacheModule instance, HttpUrl httpUrl, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideRetrofit(httpUrl, okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
