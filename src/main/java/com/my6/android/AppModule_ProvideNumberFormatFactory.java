/*
 * Dagger factory for the currency NumberFormat supplied by AppModule.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

public final class AppModule_ProvideNumberFormatFactory implements Factory<NumberFormat> {
  private final AppModule module;

  public AppModule_ProvideNumberFormatFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NumberFormat get() {
    // Each get() yields a new US currency NumberFormat. NumberFormat is not thread-safe, so
    // separate instances keep callers from sharing formatting state.
    return provideNumberFormat(module);
  }

  public static AppModule_ProvideNumberFormatFactory create(AppModule module) {
    return new AppModule_ProvideNumberFormatFactory(module);
  }

  public static NumberFormat provideNumberFormat(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNumberFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
