/*
 * Factory for the GoogleSignInOptions that AuthModule builds from the Resources supplied by its
 * provider.
 */
package com.my6.android.ui.auth;

import android.content.res.Resources;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Provider;

public final class AuthModule_ProvideSignInOptionsFactory implements dagger.internal.Factory<GoogleSignInOptions> {
  private final AuthModule module;

  /**
   * Read only inside get(), so the resources are fetched on each call.
   */
  private final Provider<Resources> resourcesProvider;

  public AuthModule_ProvideSignInOptionsFactory(
      AuthModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static AuthModule_ProvideSignInOptionsFactory create(
      AuthModule module, Provider<Resources> resourcesProvider) {
    return new AuthModule_ProvideSignInOptionsFactory(module, resourcesProvider);
  }

  public static GoogleSignInOptions provideSignInOptions(AuthModule instance, Resources resources) {
    // A null from the module is rejected here with a NullPointerException.
    GoogleSignInOptions value = instance.provideSignInOptions(resources);
    dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public GoogleSignInOptions get() {
    // Each call builds fresh options and reads the google_client_id string again.
    return provideSignInOptions(module, resourcesProvider.get());
  }
}
