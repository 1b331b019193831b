/*
 * Dagger factory for the search relay; each get() has AppModule create a new BehaviorRelay with no
 * initial value.
 */
package com.my6.android;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.search.Search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSearchRelayFactory implements Factory<BehaviorRelay<Search>> {
  private final AppModule module;

  public AppModule_ProvideSearchRelayFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<Search> get() {
    return provideSearchRelay(module);
  }

  public static AppModule_ProvideSearchRelayFactory create(AppModule module) {
    return new AppModule_ProvideSearchRelayFactory(module);
  }

  public static BehaviorRelay<Search> provideSearchRelay(AppModule instance) {
    // Subscribers to a relay from here see nothing until a search is pushed into that same relay
    // instance.
    return Preconditions.checkNotNull(instance.provideSearchRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
