/*
 * Dagger Factory for PlacesApi. On each get() it takes a Retrofit from its provider and lets
 * PlacesApiModule.providePlacesApi create the interface proxy from it. The static helper performs
 * the same call, with a null check, without a factory instance.
 */
package com.my6.android.data.api.places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlacesApiModule_ProvidePlacesApiFactory implements Factory<PlacesApi> {
  private final PlacesApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PlacesApiModule_ProvidePlacesApiFactory(PlacesApiModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesApi get() {  
    // A fresh Retrofit is requested on every call, so caching depends only on how that provider is
    // scoped.
    return providePlacesApi(module, retrofitProvider.get());
  }

  public static PlacesApiModule_ProvidePlacesApiFactory create(PlacesApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new PlacesApiModule_ProvidePlacesApiFactory(module, retrofitProvider);
  }

  public static PlacesApi providePlacesApi(PlacesApiModule module, Retrofit retrofit) {  
    return Preconditions.checkNotNull(
        module.providePlacesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
