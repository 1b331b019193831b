/*
 * Dagger factory that fetches the input method service through the AppModule.
 */
package com.my6.android;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  public AppModule_ProvideInputMethodManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module);
  }

  public static AppModule_ProvideInputMethodManagerFactory create(AppModule module) {
    return new AppModule_ProvideInputMethodManagerFactory(module);
  }

  public static InputMethodManager provideInputMethodManager(AppModule instance) {
    // The module casts whatever the system service lookup returns. If that is null, checkNotNull
    // throws NullPointerException here with this message, so the null never reaches a screen.
    return Preconditions.checkNotNull(instance.provideInputMethodManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
