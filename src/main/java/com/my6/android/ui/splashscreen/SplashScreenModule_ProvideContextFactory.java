package com.my6.android.ui.splashscreen;

import android.content.Context;

import d.c.b_2;
import d.c.d_2;

/**
 * Provides the module's activity as the Context.
 */
public final class SplashScreenModule_ProvideContextFactory implements b_2<Context> {
  private final SplashScreenModule module;

  public SplashScreenModule_ProvideContextFactory(SplashScreenModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return d_2.a(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashScreenModule_ProvideContextFactory create(SplashScreenModule module) {
    return new SplashScreenModule_ProvideContextFactory(module);
  }

  /**
   * Static form of get, for callers that already hold the module.
   */
  public static Context provideContext(SplashScreenModule instance) {
    return d_2.a(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
