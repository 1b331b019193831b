/*
 * Supplies SearchPagerAdapter instances to the Dagger graph by passing the Resources from the
 * injected provider to SearchModule.provideSearchHelper.
 */
package com.my6.android.ui.search;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagerAdapterFactory implements Factory<SearchPagerAdapter> {

  private final SearchModule module;

  private final Provider<Resources> resourcesProvider;

  public PagerAdapterFactory(SearchModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
	this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchPagerAdapter get() {
    // Resources are fetched from the provider on every get() call, and the module is asked again
    // each time.
    return provideSearchPager(module, resourcesProvider.get());
  }

  public static PagerAdapterFactory create(SearchModule module, Provider<Resources> resourcesProvider) {
    return new PagerAdapterFactory(module, resourcesProvider);
  }

  public static SearchPagerAdapter provideSearchPager(SearchModule module, Resources resources) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the graph.
    return Preconditions.checkNotNull(module.provideSearchHelper(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
