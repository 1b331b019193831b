package com.my6.android.ui.home.list;

import c.e.b.a_2;

import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;

import d.b_2;

/**
 * Static setters used to inject MapListFragment, each writing one package-visible field directly.
 */
public final class MapListFragmentMembersInjector implements b_2<MapListFragment> {
  public static void injectAdapter(MapListFragment instance, PropertyListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPropertySearchManager(MapListFragment instance, SearchTracker propertyManager) {
    instance.propertyManager = propertyManager;
  }

  /**
   * The injected userActive value is stored in the refreshSubject field.
   */
  public static void injectUserActive(MapListFragment instance, a_2<Boolean> userActive) {
    instance.refreshSubject = userActive;
  }
}
