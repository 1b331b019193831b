/*
 * Dagger Factory for the Places API key string. Each get() fetches Resources from its provider and
 * has PlacesApiModule.providePlacesKey read the key resource. The static helper repeats this
 * null-checked call for callers that already hold Resources.
 */
package com.my6.android.data.api.places;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesApiModule_ProvidePlacesKeyFactory implements Factory<String> {
  private final PlacesApiModule module;
  private final Provider<Resources> resourcesProvider;

  public PlacesApiModule_ProvidePlacesKeyFactory(PlacesApiModule module, Provider<Resources> resourcesProvider) {  
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {  
    // No caching: the string resource is looked up again on every call.
    return providePlacesKey(module, resourcesProvider.get());
  }

  public static PlacesApiModule_ProvidePlacesKeyFactory create(PlacesApiModule module, Provider<Resources> resourcesProvider) {  
    return new PlacesApiModule_ProvidePlacesKeyFactory(module, resourcesProvider);
  }

  public static String providePlacesKey(PlacesApiModule module, Resources resources) {  
    return Preconditions.checkNotNull(
        module.providePlacesKey(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
