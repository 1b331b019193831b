/*
 * Static setters that write dependencies straight into HomeFragment fields: the SearchTracker goes
 * to dateStore, the Search relay to searchProvider, the DateHolder to todayProvider and the
 * MotelTracker to filterStore. Each setter sets one field and returns. Because the fields are
 * assigned directly, they must be visible inside this package.
 */
package com.my6.android.ui.home;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.search.Search;
import com.my6.android.ui.util.DateHolder;

import dagger.MembersInjector;

public abstract class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    public static void injectSearchTracker(
            HomeFragment instance, SearchTracker searchTracker) {
        instance.dateStore = searchTracker;
    }

    public static void injectSearchRelay(
            HomeFragment instance, BehaviorRelay<Search> valueRelay) {
        instance.searchProvider = valueRelay;
    }

    public static void injectDateHolder(
            HomeFragment instance, DateHolder dateHolder) {
        instance.todayProvider = dateHolder;
    }

    public static void injectMotelTracker(
            HomeFragment instance, MotelTracker motelTracker) {
        instance.filterStore = motelTracker;
    }
}
