/*
 * Supplies KillSwitchRepository instances to Dagger. Each get() pulls a fresh Gson, OkHttpClient
 * and environment preference from the three providers and hands them to the constructor through
 * newInstance, so this factory caches no instance.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;

import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class KillSwitchRepository_Factory implements Factory<KillSwitchRepository> {
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<StringPreference> environmentProvider;

  public KillSwitchRepository_Factory(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<StringPreference> environmentProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public KillSwitchRepository get() {
    return newInstance(gsonProvider.get(), clientProvider.get(), environmentProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get() is called.
   */
  public static KillSwitchRepository_Factory create(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<StringPreference> environmentProvider) {
    return new KillSwitchRepository_Factory(gsonProvider, clientProvider, environmentProvider);
  }

  /**
   * get() uses this too; it can also be called directly with ready values, bypassing the
   * providers.
   */
  public static KillSwitchRepository newInstance(Gson gson, OkHttpClient client, StringPreference environment) {
    return new KillSwitchRepository(gson, client, environment);
  }
}
