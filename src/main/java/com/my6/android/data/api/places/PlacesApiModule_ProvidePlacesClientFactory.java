/*
 * Dagger Factory for the Places OkHttpClient. It fetches the base client from its provider and
 * passes it to PlacesApiModule.providePlacesClient, which derives a separate client from it. The
 * static helper does the same work for direct callers.
 */
package com.my6.android.data.api.places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlacesApiModule_ProvidePlacesClientFactory implements Factory<OkHttpClient> {
  private final PlacesApiModule module;
  private final Provider<OkHttpClient> clientProvider;

  public PlacesApiModule_ProvidePlacesClientFactory(PlacesApiModule module, Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Each get() reads the base client again, so a scoped provider yields a shared base while this
    // factory still builds a new derived client.
    return providePlacesClient(module, clientProvider.get());
  }

  public static PlacesApiModule_ProvidePlacesClientFactory create(PlacesApiModule module, Provider<OkHttpClient> clientProvider) {  
    return new PlacesApiModule_ProvidePlacesClientFactory(module, clientProvider);
  }

  public static OkHttpClient providePlacesClient(PlacesApiModule module, OkHttpClient baseClient) {  
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePlacesClient(baseClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
