/*
 * Static setters that place the injected adapter, search tracker and Boolean relay into
 * MapListFragment's package-private fields. Each one only assigns its argument; the relay ends up
 * in refreshSubject.
 */
package com.my6.android.ui.home.list;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;

import dagger.MembersInjector;

public abstract class MapListFragmentMembersInjector implements MembersInjector<MapListFragment> {
  public static void injectPropertyListAdapter(MapListFragment instance, PropertyListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSearchTracker(MapListFragment instance, SearchTracker propertyManager) {
    instance.propertyManager = propertyManager;
  }

  public static void injectMapVisibleRelay(MapListFragment instance, BehaviorRelay<Boolean> userActive) {
    instance.refreshSubject = userActive;
  }
}
