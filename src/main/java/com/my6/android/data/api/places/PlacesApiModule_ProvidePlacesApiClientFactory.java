/*
 * Dagger Factory that builds a PlacesApiClient on each get(). It pulls a PlacesApi and a
 * SchedulerTransformer from their providers and hands them to
 * PlacesApiModule.providePlacesApiClient. The static create and providePlacesApiClient methods let
 * callers build the factory or call the module method directly, and both routes go through the
 * same null check.
 */
package com.my6.android.data.api.places;

import com.my6.android.data.SchedulerTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesApiModule_ProvidePlacesApiClientFactory implements Factory<PlacesApiClient> {
  private final PlacesApiModule module;
  private final Provider<PlacesApi> apiProvider;
  private final Provider<SchedulerTransformer> schedulerProvider;

  public PlacesApiModule_ProvidePlacesApiClientFactory(PlacesApiModule module, Provider<PlacesApi> apiProvider, Provider<SchedulerTransformer> schedulerProvider) {  
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlacesApiClient get() {  
    // Nothing is cached here: every call asks both providers again and builds a new client.
    return providePlacesApiClient(module, apiProvider.get(), schedulerProvider.get());
  }

  public static PlacesApiModule_ProvidePlacesApiClientFactory create(PlacesApiModule module, Provider<PlacesApi> apiProvider, Provider<SchedulerTransformer> schedulerProvider) {  
    return new PlacesApiModule_ProvidePlacesApiClientFactory(module, apiProvider, schedulerProvider);
  }

  public static PlacesApiClient providePlacesApiClient(PlacesApiModule module, PlacesApi api, SchedulerTransformer scheduler) {  
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providePlacesApiClient(api, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
