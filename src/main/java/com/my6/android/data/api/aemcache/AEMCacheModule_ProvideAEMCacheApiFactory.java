/*
 * Dagger factory for AEMCacheApi: each get() takes the Retrofit instance from its provider and
 * lets the module create the interface implementation from it, with nothing cached here.
 */
package com.my6.android.data.api.aemcache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AEMCacheModule_ProvideAEMCacheApiFactory implements Factory<AEMCacheApi> {
  private final AEMCacheModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AEMCacheModule_ProvideAEMCacheApiFactory(AEMCacheModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public AEMCacheApi get() {
    return provideAEMCacheApi(module, retrofitProvider.get());
  }

  public static AEMCacheModule_ProvideAEMCacheApiFactory create(AEMCacheModule module, Provider<Retrofit> retrofitProvider) {
    return new AEMCacheModule_ProvideAEMCacheApiFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException carrying the message below.
   */
  public static AEMCacheApi provideAEMCacheApi(AEMCacheModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAEMCacheApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
