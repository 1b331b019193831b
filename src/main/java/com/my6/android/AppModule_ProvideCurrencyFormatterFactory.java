/*
 * Dagger factory for DealTitle. It holds an AppModule and providers for the session manager, the
 * environment preference and the language preference. On each get() it pulls one value from every
 * provider and passes them to the module.
 */
package com.my6.android;

import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrencyFormatterFactory implements Factory<DealTitle> {
  private final AppModule module;

  /**
   * The providers are read at each get(), not when the factory is built, so nothing is fetched
   * until a DealTitle is asked for.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<StringPreference> environmentProvider;
  private final Provider<LanguagePreference> languagePreferenceProvider;

  public AppModule_ProvideCurrencyFormatterFactory(AppModule module, Provider<SessionManager> sessionManagerProvider, Provider<StringPreference> environmentProvider, Provider<LanguagePreference> languagePreferenceProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.languagePreferenceProvider = languagePreferenceProvider;
  }

  @Override
  public DealTitle get() {
    // Arguments are pulled in parameter order: session manager, then environment, then language
    // preference.
    return provideCurrencyFormatter(module, sessionManagerProvider.get(), environmentProvider.get(), languagePreferenceProvider.get());
  }

  public static AppModule_ProvideCurrencyFormatterFactory create(AppModule module, Provider<SessionManager> sessionManagerProvider, Provider<StringPreference> environmentProvider, Provider<LanguagePreference> languagePreferenceProvider) {
    return new AppModule_ProvideCurrencyFormatterFactory(module, sessionManagerProvider, environmentProvider, languagePreferenceProvider);
  }

  /**
   * Static, so the component can call the module with values it already holds; a null result
   * throws NullPointerException.
   */
  public static DealTitle provideCurrencyFormatter(AppModule instance, SessionManager sessionManager, StringPreference environment, LanguagePreference languagePreference) {
    return Preconditions.checkNotNull(instance.provideCurrencyFormatter(sessionManager, environment, languagePreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
