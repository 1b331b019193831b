/*
 * Static setters that a Dagger component calls to fill each @Inject field of a HomeActivity. Each
 * method writes one field and nothing else, so the calls are independent of one another. initViews
 * in HomeActivity triggers them through homeComponent.inject.
 */
package com.my6.android.ui.home;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.search.Search;
import com.my6.android.ui.home.sidenav.SideNavAdapter;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import dagger.MembersInjector;

public abstract class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    public static void injectSideNavAdapter(HomeActivity instance, SideNavAdapter sideNavPresenter) {
        instance.sideNavPresenter = sideNavPresenter;
    }

    public static void injectSessionManager(HomeActivity instance, SessionManager userSession) {
        instance.userSession = userSession;
    }

    /**
     * Stores the SearchTracker in the field named analytics.
     */
    public static void injectSearchTracker(HomeActivity instance, SearchTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectProactiveReviewHelper(HomeActivity instance, ProactiveReviewHelper proactiveReviewPolicy) {
        instance.proactiveReviewPolicy = proactiveReviewPolicy;
    }

    /**
     * Supplies the shared relay that HomeActivity resets to Search.DEFAULT on login launches.
     */
    public static void injectSearchRelay(HomeActivity instance, BehaviorRelay<Search> searchRelay) {
        instance.searchRelay = searchRelay;
    }
}
