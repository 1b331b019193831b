package com.my6.android.data.api;

import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;

import d.c.b_2;
import d.c.d_2;

import javax.inject.Provider;

/**
 * Supplies the f.t from ApiModule.buildStatusRetrofit, built from a LanguagePreference and a
 * StringPreference.
 */
public final class ApiModule_ProvideTransportFactory implements b_2<f.t> {
  private final ApiModule module;

  private final Provider<LanguagePreference> sessionProvider;

  private final Provider<StringPreference> cacheProvider;

  public ApiModule_ProvideTransportFactory(
      ApiModule module,
      Provider<LanguagePreference> sessionProvider,
      Provider<StringPreference> cacheProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public f.t get() {
    // Both inputs are read from providers on every call; nothing is kept between calls.
    return d_2.a(
        module.buildStatusRetrofit(sessionProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideTransportFactory create(
      ApiModule module,
      Provider<LanguagePreference> sessionProvider,
      Provider<StringPreference> cacheProvider) {
    return new ApiModule_ProvideTransportFactory(module, sessionProvider, cacheProvider);
  }

  /**
   * Proxies {@link ApiModule#buildStatusRetrofit(LanguagePreference, StringPreference)}.
   */
  public static f.t provideTransport(
      ApiModule instance, LanguagePreference sessionProvider, StringPreference cacheProvider) {
    // Static path for callers that already hold both preferences.
    return d_2.a(
        instance.buildStatusRetrofit(sessionProvider, cacheProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
