/*
 * Factory for the GoogleApiClient from AuthModule; it pulls the sign-in options from its provider
 * each time get() is called.
 */
package com.my6.android.ui.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

public final class AuthModule_ProvideGoogleApiClientFactory implements dagger.internal.Factory<GoogleApiClient> {
  private final AuthModule module;

  /**
   * Resolved in get(), not in the constructor.
   */
  private final Provider<GoogleSignInOptions> signInOptionsProvider;

  public AuthModule_ProvideGoogleApiClientFactory(
      AuthModule module, Provider<GoogleSignInOptions> signInOptionsProvider) {
    this.module = module;
    this.signInOptionsProvider = signInOptionsProvider;
  }

  public static AuthModule_ProvideGoogleApiClientFactory create(
      AuthModule module, Provider<GoogleSignInOptions> signInOptionsProvider) {
    return new AuthModule_ProvideGoogleApiClientFactory(module, signInOptionsProvider);
  }

  public static GoogleApiClient provideGoogleApiClient(
      AuthModule instance, GoogleSignInOptions signInOptions) {
    // The null check turns a null from the module into an immediate NullPointerException with this
    // message.
    GoogleApiClient value = instance.provideGoogleApiClient(signInOptions);
    dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public GoogleApiClient get() {
    // Every get() asks the module for a new client, because this class keeps no cached result.
    return provideGoogleApiClient(module, signInOptionsProvider.get());
  }
}
