/*
 * Dagger Factory for MotelSixApiClient. It holds one provider for each of the six constructor
 * inputs, resolves them all when asked, and passes them in order to
 * ApiModule.provideMotelSixApiClient. Holding providers rather than values means nothing is built
 * until get() runs.
 */
package com.my6.android.data.api;

import android.app.Application;

import com.google.gson.Gson;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMotelSixApiClientFactory implements Factory<MotelSixApiClient> {
  private final ApiModule module;

  private final Provider<MyApiService> apiProvider;
  private final Provider<SchedulerTransformer> schedulersProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<StringPreference> environmentProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<EventDispatcher> analyticsProvider;

  public ApiModule_ProvideMotelSixApiClientFactory(ApiModule module, Provider<MyApiService> apiProvider, Provider<SchedulerTransformer> schedulersProvider, Provider<Application> applicationProvider, Provider<StringPreference> environmentProvider, Provider<Gson> gsonProvider, Provider<EventDispatcher> analyticsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls every provider on each get(), and the module then constructs a new MotelSixApiClient, so
   * two calls never share a client instance.
   */
  @Override
  public MotelSixApiClient get() {
    return provideMotelSixApiClient(module, apiProvider.get(), schedulersProvider.get(), applicationProvider.get(), environmentProvider.get(), gsonProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ApiModule_ProvideMotelSixApiClientFactory create(ApiModule module, Provider<MyApiService> apiProvider, Provider<SchedulerTransformer> schedulersProvider, Provider<Application> applicationProvider, Provider<StringPreference> environmentProvider, Provider<Gson> gsonProvider, Provider<EventDispatcher> analyticsProvider) {
    return new ApiModule_ProvideMotelSixApiClientFactory(module, apiProvider, schedulersProvider, applicationProvider, environmentProvider, gsonProvider, analyticsProvider);
  }

  /**
   * Arguments go in the module method's order: api, schedulers, application, environment, gson,
   * analytics. A null result throws NullPointerException from checkNotNull instead of reaching the
   * caller.
   */
  public static MotelSixApiClient provideMotelSixApiClient(ApiModule instance, MyApiService api, SchedulerTransformer schedulers, Application application, StringPreference environment, Gson gson, EventDispatcher analytics) {
    return Preconditions.checkNotNull(instance.provideMotelSixApiClient(api, schedulers, application, environment, gson, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
