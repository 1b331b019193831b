/*
 * Dagger factory that returns the MotelSixApp held by an AppModule, typed as the concrete
 * application class.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMotelSixAppFactory implements Factory<MotelSixApp> {
  private final AppModule module;

  public AppModule_ProvideMotelSixAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MotelSixApp get() {
    return provideMotelSixApp(module);
  }

  public static AppModule_ProvideMotelSixAppFactory create(AppModule module) {
    return new AppModule_ProvideMotelSixAppFactory(module);
  }

  public static MotelSixApp provideMotelSixApp(AppModule instance) {
    // Gives the same object as the Application binding, since both module methods return one
    // field; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMotelSixApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
