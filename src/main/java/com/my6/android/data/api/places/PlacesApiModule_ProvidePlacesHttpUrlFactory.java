/*
 * Dagger Factory for the Places base HttpUrl. It reads the environment StringPreference from its
 * provider and passes it to PlacesApiModule.providePlacesHttpUrl. The static helper offers the
 * same null-checked call without a factory instance.
 */
package com.my6.android.data.api.places;

import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class PlacesApiModule_ProvidePlacesHttpUrlFactory implements Factory<HttpUrl> {
  private final PlacesApiModule module;

  private final Provider<StringPreference> environmentProvider;

  public PlacesApiModule_ProvidePlacesHttpUrlFactory(PlacesApiModule module, Provider<StringPreference> environmentProvider) {  
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {  
    // The preference is fetched on every get(), so each resolved URL reflects the preference
    // object supplied at that moment.
    return providePlacesHttpUrl(module, environmentProvider.get());
  }

  public static PlacesApiModule_ProvidePlacesHttpUrlFactory create(PlacesApiModule module, Provider<StringPreference> environmentProvider) {  
    return new PlacesApiModule_ProvidePlacesHttpUrlFactory(module, environmentProvider);
  }

  public static HttpUrl providePlacesHttpUrl(PlacesApiModule module, StringPreference environment) {  
    // The module result must be non-null; otherwise a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(
        module.providePlacesHttpUrl(environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
