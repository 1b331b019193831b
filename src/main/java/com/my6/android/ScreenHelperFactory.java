/*
 * Produces the DateHolder binding by passing a StringPreference from preferencesProvider into
 * AppModule.provideScreenHelper. On every invocation get() reads the provider first and calls the
 * module second, storing nothing. The static provideScreenHelper does the module call and null
 * check on its own, so a caller already holding a preference can skip the provider. A null return
 * throws NullPointerException.
 */
package com.my6.android;

import javax.inject.Provider;

public final class ScreenHelperFactory implements dagger.internal.Factory<com.my6.android.ui.util.DateHolder> {
  private final AppModule module;

  private final Provider<com.my6.android.data.preferences.StringPreference> preferencesProvider;

  public ScreenHelperFactory(AppModule module,
      Provider<com.my6.android.data.preferences.StringPreference> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static ScreenHelperFactory create(AppModule module,
      Provider<com.my6.android.data.preferences.StringPreference> preferencesProvider) {
    return new ScreenHelperFactory(module, preferencesProvider);
  }

  public static com.my6.android.ui.util.DateHolder provideScreenHelper(AppModule module,
      com.my6.android.data.preferences.StringPreference preferences) {
    return dagger.internal.Preconditions.checkNotNull(module.provideScreenHelper(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.my6.android.ui.util.DateHolder get() {
    return provideScreenHelper(module, preferencesProvider.get());
  }
}
