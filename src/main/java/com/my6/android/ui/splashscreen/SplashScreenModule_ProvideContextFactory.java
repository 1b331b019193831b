/*
 * Adapts SplashScreenModule.provideContext to a Factory; get and the static provideContext both
 * return the module's activity and throw a NullPointerException carrying the message if it is
 * null.
 */
package com.my6.android.ui.splashscreen;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenModule_ProvideContextFactory implements Factory<Context> {
  private final SplashScreenModule module;

  public SplashScreenModule_ProvideContextFactory(SplashScreenModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only wraps the module; nothing is provided until get runs.
   */
  public static SplashScreenModule_ProvideContextFactory create(SplashScreenModule module) {
    return new SplashScreenModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SplashScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
