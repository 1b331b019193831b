/*
 * Dagger Factory for the payment OkHttpClient. It takes the session manager and base client from
 * providers and lets ApiModule add the source header and bearer token interceptors.
 */
package com.my6.android.data.api;

import com.my6.android.data.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePaymentOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Session manager comes first and client second, matching the parameter order of
   * providePaymentOkHttpClient.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvidePaymentOkHttpClientFactory(ApiModule module, Provider<SessionManager> sessionManagerProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call derives a new client, with its own interceptor list, from the one the provider
   * returns.
   */
  @Override
  public OkHttpClient get() {
    return providePaymentOkHttpClient(module, sessionManagerProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvidePaymentOkHttpClientFactory create(ApiModule module, Provider<SessionManager> sessionManagerProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvidePaymentOkHttpClientFactory(module, sessionManagerProvider, clientProvider);
  }

  /**
   * A null client fails at once through checkNotNull.
   */
  public static OkHttpClient providePaymentOkHttpClient(ApiModule instance, SessionManager sessionManager, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.providePaymentOkHttpClient(sessionManager, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
