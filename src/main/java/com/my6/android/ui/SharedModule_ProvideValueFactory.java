package com.my6.android.ui;

import com.my6.android.util.KeyEventListener;

import d.c.d_2;

/**
 * Provider for SharedModule.provideValue. Each get() asks the module again, and nothing is cached
 * here.
 */
public final class SharedModule_ProvideValueFactory implements d.c.b_2<KeyEventListener> {
  private final SharedModule module;

  public SharedModule_ProvideValueFactory(SharedModule module) {
    this.module = module;
  }

  public static SharedModule_ProvideValueFactory create(SharedModule module) {
    return new SharedModule_ProvideValueFactory(module);
  }

  /**
   * This static form gets the value from a given module instance without building a factory.
   */
  public static KeyEventListener provideValue(SharedModule instance) {
    KeyEventListener value = instance.provideValue();
    d_2.a(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public KeyEventListener get() {
    return provideValue(module);
  }
}
