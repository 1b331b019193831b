/*
 * Dagger factory that builds a SessionManager from four providers: WebAuthClient, AuthClient,
 * SharedPreferences and Gson. Nothing is cached here. Each get() resolves all four providers and
 * constructs a new manager. Because every manager reads and writes the same preferences it is
 * given, separate instances share stored state.
 */
package com.my6.android.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<WebAuthClient> webAuthClientProvider;
  private final Provider<AuthClient> authClientProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public SessionManagerFactory(Provider<WebAuthClient> webAuthClientProvider,
      Provider<AuthClient> authClientProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.webAuthClientProvider = webAuthClientProvider;
    this.authClientProvider = authClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionManager get() {
    // Resolves the providers in constructor order and returns a fresh instance.
    return newInstance(webAuthClientProvider.get(), authClientProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static SessionManagerFactory create(Provider<WebAuthClient> webAuthClientProvider,
      Provider<AuthClient> authClientProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SessionManagerFactory(webAuthClientProvider, authClientProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Argument order matches the SessionManager constructor: web client, auth client, preferences,
   * then Gson.
   */
  public static SessionManager newInstance(WebAuthClient webAuthClient, AuthClient authClient, SharedPreferences prefs, Gson gson) {
    return new SessionManager(webAuthClient, authClient, prefs, gson);
  }
}
