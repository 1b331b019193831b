package com.my6.android.data.api.places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class PlacesApiModule_ProvidePlacesHttpUrlFactory implements Factory<HttpUrl> {
  private final PlacesApiModule module;

  public PlacesApiModule_ProvidePlacesHttpUrlFactory(PlacesApiModule module) {  
    this.module = module;
  }

  @Override
  public HttpUrl get() {  
    return providePlacesHttpUrl(module);
  }

  public static PlacesApiModule_ProvidePlacesHttpUrlFactory create(PlacesApiModule module) {  
    return new PlacesApiModule_ProvidePlacesHttpUrlFactory(module);
  }

  public static HttpUrl providePlacesHttpUrl(PlacesApiModule module) {  
    // HttpUrl.parse gives null for a malformed base URL. This check turns that into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePlacesHttpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
