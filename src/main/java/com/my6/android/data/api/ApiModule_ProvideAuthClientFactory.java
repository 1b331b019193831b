/*
 * Dagger Factory for the Okta AuthClient. It pulls the app and the environment preference from its
 * providers and passes them to ApiModule.provideAuthClient.
 */
package com.my6.android.data.api;

import com.my6.android.MotelSixApp;
import com.my6.android.data.preferences.StringPreference;

import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthClientFactory implements Factory<AuthClient> {
  private final ApiModule module;

  private final Provider<MotelSixApp> appProvider;
  private final Provider<StringPreference> environmentProvider;

  public ApiModule_ProvideAuthClientFactory(ApiModule module, Provider<MotelSixApp> appProvider, Provider<StringPreference> environmentProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Resolves both providers on each call, and the module builds a new AuthClient each time.
   */
  @Override
  public AuthClient get() {
    return provideAuthClient(module, appProvider.get(), environmentProvider.get());
  }

  public static ApiModule_ProvideAuthClientFactory create(ApiModule module, Provider<MotelSixApp> appProvider, Provider<StringPreference> environmentProvider) {
    return new ApiModule_ProvideAuthClientFactory(module, appProvider, environmentProvider);
  }

  /**
   * Static route for callers that already hold the inputs. checkNotNull throws
   * NullPointerException with this message if the module returns null.
   */
  public static AuthClient provideAuthClient(ApiModule instance, MotelSixApp app, StringPreference environment) {
    return Preconditions.checkNotNull(instance.provideAuthClient(app, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
