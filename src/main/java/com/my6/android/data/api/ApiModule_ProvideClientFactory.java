/*
 * Supplies the OkHttpClient made by ApiModule.buildInterceptedClient, drawing an OkHttpClient, a
 * StringPreference, the SessionManager and an ApiErrorInterceptor from providers. get() and the
 * static provideClient take the same path, one through providers and one through values already in
 * hand, and both reject a null result.
 */
package com.my6.android.data.api;

import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Supplies the client passed as the first argument to buildInterceptedClient.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<StringPreference> cacheProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ApiErrorInterceptor> interceptorProvider;

  public ApiModule_ProvideClientFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<StringPreference> cacheProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ApiErrorInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved on each call and passed in the order buildInterceptedClient
    // declares; a null client from the module raises a NullPointerException carrying the message
    // below instead of reaching the classes that inject it.
    return Preconditions.checkNotNull(
        module.buildInterceptedClient(
            clientProvider.get(),
            cacheProvider.get(),
            sessionProvider.get(),
            interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideClientFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<StringPreference> cacheProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ApiErrorInterceptor> interceptorProvider) {
    return new ApiModule_ProvideClientFactory(
        module, clientProvider, cacheProvider, sessionProvider, interceptorProvider);
  }

  /** Proxies {@link ApiModule#buildInterceptedClient(OkHttpClient, StringPreference, SessionManager, ApiErrorInterceptor)}. */
  public static OkHttpClient provideClient(
      ApiModule instance,
      OkHttpClient clientProvider,
      StringPreference cacheProvider,
      SessionManager sessionProvider,
      ApiErrorInterceptor interceptorProvider) {
    // Same null check as get(), for callers that already hold the four values.
    return Preconditions.checkNotNull(
        instance.buildInterceptedClient(
            clientProvider, cacheProvider, sessionProvider, interceptorProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
