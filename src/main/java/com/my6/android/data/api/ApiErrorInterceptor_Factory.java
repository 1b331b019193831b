/*
 * Builds ApiErrorInterceptor instances for dependency injection, holding providers for its Gson
 * and KillSwitchRepository and resolving both each time get() runs.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorInterceptor_Factory implements Factory<ApiErrorInterceptor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<KillSwitchRepository> errorHandlerProvider;

  public ApiErrorInterceptor_Factory(
      Provider<Gson> gsonProvider, Provider<KillSwitchRepository> errorHandlerProvider) {
    this.gsonProvider = gsonProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApiErrorInterceptor get() {
    // Both providers are asked on every call, so each call returns a new interceptor; whether the
    // Gson and repository inside it are shared depends on how those providers are scoped.
    return new ApiErrorInterceptor(gsonProvider.get(), errorHandlerProvider.get());
  }

  public static ApiErrorInterceptor_Factory create(
      Provider<Gson> gsonProvider, Provider<KillSwitchRepository> errorHandlerProvider) {
    return new ApiErrorInterceptor_Factory(gsonProvider, errorHandlerProvider);
  }

  public static ApiErrorInterceptor newInstance(Gson gson, KillSwitchRepository errorHandlerRepository) {
    return new ApiErrorInterceptor(gson, errorHandlerRepository);
  }
}
