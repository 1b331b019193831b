/*
 * Dagger Factory for the profile OkHttpClient: the base client from its provider, with only the
 * source header interceptor added by the module.
 */
package com.my6.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideProfileOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideProfileOkHttpClientFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call derives a new client from the one the provider returns; no bearer token or error
   * interceptor is added.
   */
  @Override
  public OkHttpClient get() {
    return provideProfileOkHttpClient(module, clientProvider.get());
  }

  public static ApiModule_ProvideProfileOkHttpClientFactory create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideProfileOkHttpClientFactory(module, clientProvider);
  }

  /**
   * A null client fails at once through checkNotNull.
   */
  public static OkHttpClient provideProfileOkHttpClient(ApiModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideProfileOkHttpClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
