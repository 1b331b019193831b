/*
 * Dagger factory that supplies a ClearableCookieJar by asking NetworkModule to build one from the
 * Application. The Application provider is resolved on each get(), and the static helper both
 * performs the build and rejects a null result. This class keeps no instance of its own.
 */
package com.my6.android.data;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieJarProvider implements Factory<ClearableCookieJar> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;

  public CookieJarProvider(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClearableCookieJar get() {
    // Each call resolves the application and builds through the module again, so this factory
    // returns whatever the module creates on that call.
    return provideCookieJar(module, applicationProvider.get());
  }

  public static CookieJarProvider create(NetworkModule module, Provider<Application> applicationProvider) {
    return new CookieJarProvider(module, applicationProvider);
  }

    public static ClearableCookieJar provideCookieJar(NetworkModule instance, Application application) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideCookieJar(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
