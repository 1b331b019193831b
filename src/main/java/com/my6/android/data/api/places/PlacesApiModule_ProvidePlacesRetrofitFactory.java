/*
 * Dagger Factory for the Places Retrofit instance. It gathers the base URL, the OkHttp client and
 * Gson from three providers and passes them to PlacesApiModule.providePlacesRetrofit. The
 * resulting Retrofit is what the PlacesApi factory consumes. The static helpers allow creating the
 * factory or building Retrofit directly.
 */
package com.my6.android.data.api.places;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PlacesApiModule_ProvidePlacesRetrofitFactory implements Factory<Retrofit> {
  private final PlacesApiModule module;
  private final Provider<HttpUrl> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Gson> gsonProvider;

  public PlacesApiModule_ProvidePlacesRetrofitFactory(PlacesApiModule module, Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {  
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {  
    // Argument order must match the module method: baseUrl, then client, then gson. Each provider
    // is queried anew on every call.
    return providePlacesRetrofit(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static PlacesApiModule_ProvidePlacesRetrofitFactory create(PlacesApiModule module, Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {  
    return new PlacesApiModule_ProvidePlacesRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit providePlacesRetrofit(PlacesApiModule module, HttpUrl baseUrl, OkHttpClient okHttpClient, Gson gson) {  
    // A null Retrofit from the module triggers a NullPointerException with this message instead of
    // reaching the PlacesApi factory.
    return Preconditions.checkNotNull(
        module.providePlacesRetrofit(baseUrl, okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
