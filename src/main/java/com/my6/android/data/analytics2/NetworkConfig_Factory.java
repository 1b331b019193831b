/*
 * Dagger factory that builds a NetworkConfig from the Application and the analytics kit, both
 * fetched from providers.
 */
package com.my6.android.data.analytics2;

import android.app.Application;

import com.my6.android.data.analytics.sink.Trackable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfig_Factory implements Factory<NetworkConfig> {
  private final Provider<Application> contextProvider;
  private final Provider<Trackable> kitProvider;

  public NetworkConfig_Factory(Provider<Application> contextProvider, Provider<Trackable> kitProvider) {
    this.contextProvider = contextProvider;
    this.kitProvider = kitProvider;
  }

  @Override
  public NetworkConfig get() {
    // Both providers are read on every get(), so each call yields a new NetworkConfig over the
    // current bindings.
    return newInstance(contextProvider.get(), kitProvider.get());
  }

  public static NetworkConfig_Factory create(Provider<Application> contextProvider, Provider<Trackable> kitProvider) {
    return new NetworkConfig_Factory(contextProvider, kitProvider);
  }

  /**
   * Static path for callers that already hold the context and the kit; it calls the constructor
   * directly.
   */
  public static NetworkConfig newInstance(Application context, Trackable kit) {
    return new NetworkConfig(context, kit);
  }
}
