/*
 * Dagger Factory for the Okta WebAuthClient. It pulls the app and the environment preference from
 * its providers and passes them to ApiModule.provideWebAuthClient.
 */
package com.my6.android.data.api;

import com.my6.android.MotelSixApp;
import com.my6.android.data.preferences.StringPreference;

import com.okta.oidc.clients.web.WebAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWebAuthClientFactory implements Factory<WebAuthClient> {
  private final ApiModule module;

  private final Provider<MotelSixApp> appProvider;
  private final Provider<StringPreference> environmentProvider;

  public ApiModule_ProvideWebAuthClientFactory(ApiModule module, Provider<MotelSixApp> appProvider, Provider<StringPreference> environmentProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Resolves both providers on each call, and the module builds a new WebAuthClient with a fresh
   * OIDCConfig each time.
   */
  @Override
  public WebAuthClient get() {
    return provideWebAuthClient(module, appProvider.get(), environmentProvider.get());
  }

  public static ApiModule_ProvideWebAuthClientFactory create(ApiModule module, Provider<MotelSixApp> appProvider, Provider<StringPreference> environmentProvider) {
    return new ApiModule_ProvideWebAuthClientFactory(module, appProvider, environmentProvider);
  }

  /**
   * Static route for callers that already hold the inputs; checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static WebAuthClient provideWebAuthClient(ApiModule instance, MotelSixApp app, StringPreference environment) {
    return Preconditions.checkNotNull(instance.provideWebAuthClient(app, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
