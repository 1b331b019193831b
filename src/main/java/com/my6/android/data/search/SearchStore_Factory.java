/*
 * A Dagger factory for SearchStore. get builds a new SearchStore on each call from whatever the
 * two providers return at that moment. The static create and newInstance let callers make a
 * factory, or a store, directly.
 */
package com.my6.android.data.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStore_Factory implements Factory<SearchStore> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public SearchStore_Factory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchStore get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static SearchStore_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SearchStore_Factory(preferencesProvider, gsonProvider);
  }

  /**
   * Does the same construction as get, but with the arguments passed in directly instead of taken
   * from providers.
   */
  public static SearchStore newInstance(SharedPreferences preferences, Gson gson) {
    return new SearchStore(preferences, gson);
  }
}
