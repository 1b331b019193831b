/*
 * Dagger Factory that turns the Retrofit from its provider into a MyApiService proxy through
 * ApiModule.provideMotelSixApi.
 */
package com.my6.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMotelSixApiFactory implements Factory<MyApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMotelSixApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each get() calls retrofit.create again, giving a new proxy over whatever Retrofit the provider
   * returns.
   */
  @Override
  public MyApiService get() {
    return provideMotelSixApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMotelSixApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMotelSixApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNull turns a null module result into a NullPointerException.
   */
  public static MyApiService provideMotelSixApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMotelSixApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
