/*
 * Builds PropertyRepository instances from seven injected dependencies: a LanguagePreference, the
 * AEMCacheApiClient and MotelSixApiClient, Gson, an OkHttpClient, a SchedulerTransformer and a
 * StringPreference. get() resolves every provider and passes the results to newInstance, the only
 * constructor call in this class, so the provider path and direct callers build the repository the
 * same way.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteDataSourceFactory implements Factory<PropertyRepository> {
  private final Provider<LanguagePreference> storeProvider;

  private final Provider<AEMCacheApiClient> aemClientProvider;

  private final Provider<MotelSixApiClient> motelSixClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the SchedulerTransformer, passed sixth to the repository.
   */
  private final Provider<SchedulerTransformer> profileProvider;

  private final Provider<StringPreference> cacheProvider;

  public RemoteDataSourceFactory(
      Provider<LanguagePreference> storeProvider,
      Provider<AEMCacheApiClient> aemClientProvider,
      Provider<MotelSixApiClient> motelSixClientProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<SchedulerTransformer> profileProvider,
      Provider<StringPreference> cacheProvider) {
    this.storeProvider = storeProvider;
    this.aemClientProvider = aemClientProvider;
    this.motelSixClientProvider = motelSixClientProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PropertyRepository get() {
    // Each call resolves all seven providers and returns a new PropertyRepository; repositories
    // share a dependency only if its provider returns the same object each time.
    return newInstance(
        storeProvider.get(),
        aemClientProvider.get(),
        motelSixClientProvider.get(),
        gsonProvider.get(),
        clientProvider.get(),
        profileProvider.get(),
        cacheProvider.get());
  }

  public static RemoteDataSourceFactory create(
      Provider<LanguagePreference> storeProvider,
      Provider<AEMCacheApiClient> aemClientProvider,
      Provider<MotelSixApiClient> motelSixClientProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<SchedulerTransformer> profileProvider,
      Provider<StringPreference> cacheProvider) {
    return new RemoteDataSourceFactory(
        storeProvider,
        aemClientProvider,
        motelSixClientProvider,
        gsonProvider,
        clientProvider,
        profileProvider,
        cacheProvider);
  }

  public static PropertyRepository newInstance(
      LanguagePreference store,
      AEMCacheApiClient aemClient,
      MotelSixApiClient motelSixClient,
      Gson gson,
      OkHttpClient client,
      SchedulerTransformer profile,
      StringPreference cache) {
    // Arguments reach PropertyRepository's constructor in the order they arrive here; no null
    // checks are made, so a null from any provider is passed on as is.
    return new PropertyRepository(
        store,
        aemClient,
        motelSixClient,
        gson,
        client,
        profile,
        cache);
  }
}
