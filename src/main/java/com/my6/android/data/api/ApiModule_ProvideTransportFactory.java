/*
 * Holds the module and two providers, resolving them on each get() and passing them to the module
 * in language-then-string order. provideTransport offers the same call for values already in hand,
 * and both paths refuse a null HttpUrl.
 */
package com.my6.android.data.api;

import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Supplies the HttpUrl from ApiModule.buildStatusRetrofit, built from a LanguagePreference and a
 * StringPreference.
 */
public final class ApiModule_ProvideTransportFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  /**
   * Supplies the LanguagePreference, passed first to buildStatusRetrofit.
   */
  private final Provider<LanguagePreference> sessionProvider;

  /**
   * Supplies the StringPreference, passed second.
   */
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
  public HttpUrl get() {
    // A null HttpUrl from the module raises a NullPointerException with the message below, so
    // injected code can rely on a non-null value.
    return Preconditions.checkNotNull(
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
  public static HttpUrl provideTransport(
      ApiModule instance, LanguagePreference sessionProvider, StringPreference cacheProvider) {
    // Static form of get() for callers that hold the arguments directly.
    return Preconditions.checkNotNull(
        instance.buildStatusRetrofit(sessionProvider, cacheProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
