/*
 * Adapts SplashScreenModule.provideCountryData to a Factory, opening a new asset stream on each
 * get.
 */
package com.my6.android.ui.splashscreen;

import dagger.internal.Factory;

import java.io.InputStream;

public final class SplashScreenModule_ProvideCountryDataStreamFactory implements Factory<InputStream> {
  private final SplashScreenModule module;

  public SplashScreenModule_ProvideCountryDataStreamFactory(SplashScreenModule module) {
    this.module = module;
  }

  @Override
  public InputStream get() {
    // No null check here, unlike the other module factories, so a failed asset open yields null.
    return module.provideCountryData();
  }

  public static SplashScreenModule_ProvideCountryDataStreamFactory create(
      SplashScreenModule module) {
    return new SplashScreenModule_ProvideCountryDataStreamFactory(module);
  }

  public static InputStream provideCountryDataStream(SplashScreenModule instance) {
    return instance.provideCountryData();
  }
}
