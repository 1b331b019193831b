/*
 * Builds the EventDispatcher binding by handing a NetworkConfig from its provider to
 * AppModule.provideRepository. Control runs from get() to networkConfigProvider.get(), then to the
 * static provideRepository and the module, then through a null check that throws
 * NullPointerException. No instance is cached, so every get() repeats both the provider read and
 * the module call.
 */
package com.my6.android;

import com.my6.android.data.analytics2.NetworkConfig;

import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory<com.my6.android.data.analytics.sink.EventDispatcher> {
  private final AppModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  public RepositoryFactory(AppModule module,
      Provider<NetworkConfig> networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static RepositoryFactory create(AppModule module,
      Provider<NetworkConfig> networkConfigProvider) {
    return new RepositoryFactory(module, networkConfigProvider);
  }

  public static com.my6.android.data.analytics.sink.EventDispatcher provideRepository(AppModule module,
      NetworkConfig networkConfig) {
    return dagger.internal.Preconditions.checkNotNull(module.provideRepository(networkConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.my6.android.data.analytics.sink.EventDispatcher get() {
    return provideRepository(module, networkConfigProvider.get());
  }
}
