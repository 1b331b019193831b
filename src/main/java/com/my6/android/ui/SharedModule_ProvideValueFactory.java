/*
 * Factory that hands out the KeyEventListener from a SharedModule, either through get() or through
 * the static provideValue for callers that already hold the module.
 */
package com.my6.android.ui;

import com.my6.android.util.KeyEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideValueFactory implements Factory<KeyEventListener> {
  private final SharedModule module;

  public SharedModule_ProvideValueFactory(SharedModule module) {
    this.module = module;
  }

  public static SharedModule_ProvideValueFactory create(SharedModule module) {
    return new SharedModule_ProvideValueFactory(module);
  }

  public static KeyEventListener provideValue(SharedModule instance) {
    KeyEventListener value = instance.provideValue();
    // A null from the module stops here with a NullPointerException instead of reaching a
    // consumer.
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public KeyEventListener get() {
    return provideValue(module);
  }
}
