/*
 * Supplies a GoogleApiClient.Builder from ApiModule.provideGoogleApiClientBuilder, using the
 * MotelSixApp taken from its provider.
 */
package com.my6.android.data.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.MotelSixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGoogleApiClientBuilderFactory implements Factory<GoogleApiClient.Builder> {
  private final ApiModule module;

  private final Provider<MotelSixApp> appProvider;

  public ApiModule_ProvideGoogleApiClientBuilderFactory(ApiModule module, Provider<MotelSixApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    // The app provider is resolved and the module method runs on each call; a null builder raises
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGoogleApiClientBuilder(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideGoogleApiClientBuilderFactory create(ApiModule module, Provider<MotelSixApp> appProvider) {
    return new ApiModule_ProvideGoogleApiClientBuilderFactory(module, appProvider);
  }

  /** Proxies {@link ApiModule#provideGoogleApiClientBuilder(MotelSixApp)}. */
  public static GoogleApiClient.Builder provideBuilder(ApiModule instance, MotelSixApp appProvider) {
    // Path for callers holding the module and app directly; it applies the same non-null rule as
    // get().
    return Preconditions.checkNotNull(
        instance.provideGoogleApiClientBuilder(appProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
