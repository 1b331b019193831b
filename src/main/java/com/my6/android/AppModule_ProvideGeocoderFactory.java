/*
 * Dagger factory for Geocoder. Each get() fetches the Application from its provider and has the
 * AppModule build a new geocoder on it.
 */
package com.my6.android;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  /**
   * Read at every get(), so the module always receives the current Application binding.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideGeocoderFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, applicationProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideGeocoderFactory(module, applicationProvider);
  }

  public static Geocoder provideGeocoder(AppModule instance, Application application) {
    // Static entry for callers that already hold the Application; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideGeocoder(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
