/*
 * Dagger Factory for the high-accuracy LocationRequest; it needs nothing but the module.
 */
package com.my6.android.data.api;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final ApiModule module;

  public ApiModule_ProvideLocationRequestFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each get() creates a new LocationRequest, so one caller's changes do not reach another.
   */
  @Override
  public LocationRequest get() {
    return provideLocationRequest(module);
  }

  public static ApiModule_ProvideLocationRequestFactory create(ApiModule module) {
    return new ApiModule_ProvideLocationRequestFactory(module);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException.
   */
  public static LocationRequest provideLocationRequest(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
