/*
 * Dagger factory that supplies Picasso. It resolves the Application and an OkHttpClient from their
 * providers and passes them to NetworkModule.providePicasso. Because the client comes from its own
 * provider, building Picasso pulls in a client and its cookie jar along the chain.
 */
package com.my6.android.data;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class PicassoProvider implements Factory<Picasso> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<OkHttpClient> httpClientProvider;

  public PicassoProvider(NetworkModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Picasso get() {
    // Each call resolves both providers and builds a new Picasso instance.
    return providePicasso(module, applicationProvider.get(), httpClientProvider.get());
  }

  public static PicassoProvider create(NetworkModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> httpClientProvider) {
    return new PicassoProvider(module, applicationProvider, httpClientProvider);
  }

    public static Picasso providePicasso(NetworkModule instance, Application app, OkHttpClient client) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providePicasso(app, client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
