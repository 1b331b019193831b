/*
 * Dagger factory that supplies the OkHttpClient. It resolves the Application and the
 * ClearableCookieJar from their providers and passes both to NetworkModule.provideHttpClient.
 * Because the cookie jar comes from its own provider, each request for a client also triggers a
 * request for a jar. A null result from the module is rejected.
 */
package com.my6.android.data;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<ClearableCookieJar> cookieJarProvider;

  public OkHttpClientProvider(NetworkModule module, Provider<Application> applicationProvider, Provider<ClearableCookieJar> cookieJarProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves both providers and builds a new client; this factory keeps no instance.
    return provideHttpClient(module, applicationProvider.get(), cookieJarProvider.get());
  }

  public static OkHttpClientProvider create(NetworkModule module, Provider<Application> applicationProvider, Provider<ClearableCookieJar> cookieJarProvider) {
    return new OkHttpClientProvider(module, applicationProvider, cookieJarProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, final Application app, ClearableCookieJar cookieJar) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHttpClient(app, cookieJar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
