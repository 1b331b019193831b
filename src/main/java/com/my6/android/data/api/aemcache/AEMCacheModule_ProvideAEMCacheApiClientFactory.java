/*
 * Dagger factory that builds an AEMCacheApiClient by pulling the wrapped API, schedulers,
 * Application and event dispatcher from their providers and passing them to the module. It keeps
 * no instance, so each get() call creates a new client.
 */
package com.my6.android.data.api.aemcache;

import android.app.Application;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AEMCacheModule_ProvideAEMCacheApiClientFactory implements Factory<AEMCacheApiClient> {
  private final AEMCacheModule module;
  private final Provider<AEMCacheApi> aemCacheApiProvider;
  /**
   * Supplies the SchedulerTransformer that the client delegates applySchedulers to.
   */
  private final Provider<SchedulerTransformer> rxSchedulersProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<EventDispatcher> analyticsCoreProvider;

  public AEMCacheModule_ProvideAEMCacheApiClientFactory(AEMCacheModule module, Provider<AEMCacheApi> aemCacheApiProvider, Provider<SchedulerTransformer> rxSchedulersProvider, Provider<Application> applicationProvider, Provider<EventDispatcher> analyticsCoreProvider) {
    this.module = module;
    this.aemCacheApiProvider = aemCacheApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsCoreProvider = analyticsCoreProvider;
  }

  /**
   * Each provider's get() runs on every call, so dependencies are resolved when a client is
   * requested, not when the factory is built.
   */
  @Override public AEMCacheApiClient get() {
    return provideAEMCacheApiClient(module, aemCacheApiProvider.get(), rxSchedulersProvider.get(), applicationProvider.get(), analyticsCoreProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public static AEMCacheModule_ProvideAEMCacheApiClientFactory create(AEMCacheModule module, Provider<AEMCacheApi> aemCacheApiProvider, Provider<SchedulerTransformer> rxSchedulersProvider, Provider<Application> applicationProvider, Provider<EventDispatcher> analyticsCoreProvider) {
    return new AEMCacheModule_ProvideAEMCacheApiClientFactory(module, aemCacheApiProvider, rxSchedulersProvider, applicationProvider, analyticsCoreProvider);
  }

  /**
   * Runs the module method directly; if it returns null, checkNotNull throws a
   * NullPointerException with the given message instead of handing null on.
   */
  public static AEMCacheApiClient provideAEMCacheApiClient(AEMCacheModule instance, AEMCacheApi aemCacheApi, SchedulerTransformer schedulers, Application application, EventDispatcher analytics) {
    return Preconditions.checkNotNull(instance.provideAEMCacheApiClient(aemCacheApi, schedulers, application, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
