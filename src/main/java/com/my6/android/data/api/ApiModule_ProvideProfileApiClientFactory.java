/*
 * Dagger Factory for AccountApiClient, which ApiModule builds from ProfileApi and the shared
 * scheduler transformer.
 */
package com.my6.android.data.api;

import com.my6.android.data.SchedulerTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProfileApiClientFactory implements Factory<AccountApiClient> {
  private final ApiModule module;

  private final Provider<ProfileApi> apiProvider;
  private final Provider<SchedulerTransformer> schedulersProvider;

  public ApiModule_ProvideProfileApiClientFactory(ApiModule module, Provider<ProfileApi> apiProvider, Provider<SchedulerTransformer> schedulersProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the ProfileApi and scheduler providers on every call and wraps them in a new
   * AccountApiClient.
   */
  @Override
  public AccountApiClient get() {
    return provideProfileApiClient(module, apiProvider.get(), schedulersProvider.get());
  }

  public static ApiModule_ProvideProfileApiClientFactory create(ApiModule module, Provider<ProfileApi> apiProvider, Provider<SchedulerTransformer> schedulersProvider) {
    return new ApiModule_ProvideProfileApiClientFactory(module, apiProvider, schedulersProvider);
  }

  /**
   * Static route for callers that already have the inputs; a null from the module becomes a
   * NullPointerException.
   */
  public static AccountApiClient provideProfileApiClient(ApiModule instance, ProfileApi api, SchedulerTransformer schedulers) {
    return Preconditions.checkNotNull(instance.provideProfileApiClient(api, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
