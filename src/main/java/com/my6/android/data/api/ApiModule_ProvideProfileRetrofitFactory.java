/*
 * Dagger Factory for the profile Retrofit. URL, client and Gson come from their providers and go
 * to ApiModule.provideProfileRetrofit, which reuses provideRetrofit.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * All three providers are resolved only inside get(), never in the constructor.
   */
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideProfileRetrofitFactory(ApiModule module, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Builds a new Retrofit per call. Retrofit.Builder throws IllegalArgumentException if the base
   * URL's path does not end in a slash.
   */
  @Override
  public Retrofit get() {
    return provideProfileRetrofit(module, httpUrlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideProfileRetrofitFactory create(ApiModule module, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideProfileRetrofitFactory(module, httpUrlProvider, clientProvider, gsonProvider);
  }

  /**
   * checkNotNull rejects a null Retrofit with a NullPointerException.
   */
  public static Retrofit provideProfileRetrofit(ApiModule instance, HttpUrl httpUrl, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(instance.provideProfileRetrofit(httpUrl, client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
