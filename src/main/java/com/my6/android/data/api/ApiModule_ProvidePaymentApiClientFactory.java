/*
 * Dagger Factory for TokenApiClient, which ApiModule builds from PaymentApi and the shared
 * scheduler transformer.
 */
package com.my6.android.data.api;

import com.my6.android.data.SchedulerTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePaymentApiClientFactory implements Factory<TokenApiClient> {
  private final ApiModule module;

  private final Provider<PaymentApi> apiProvider;
  private final Provider<SchedulerTransformer> schedulersProvider;

  public ApiModule_ProvidePaymentApiClientFactory(ApiModule module, Provider<PaymentApi> apiProvider, Provider<SchedulerTransformer> schedulersProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the PaymentApi and scheduler providers on every call and wraps them in a new
   * TokenApiClient.
   */
  @Override
  public TokenApiClient get() {
    return providePaymentApiClient(module, apiProvider.get(), schedulersProvider.get());
  }

  public static ApiModule_ProvidePaymentApiClientFactory create(ApiModule module, Provider<PaymentApi> apiProvider, Provider<SchedulerTransformer> schedulersProvider) {
    return new ApiModule_ProvidePaymentApiClientFactory(module, apiProvider, schedulersProvider);
  }

  /**
   * Static route for callers that already have the inputs; a null from the module becomes a
   * NullPointerException.
   */
  public static TokenApiClient providePaymentApiClient(ApiModule instance, PaymentApi api, SchedulerTransformer schedulers) {
    return Preconditions.checkNotNull(instance.providePaymentApiClient(api, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
