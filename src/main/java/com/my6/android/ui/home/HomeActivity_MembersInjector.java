package com.my6.android.ui.home;

import c.e.b.a_2;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.search.Search;
import com.my6.android.ui.home.sidenav.SideNavAdapter;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import d.b_2;

public final class HomeActivity_MembersInjector implements b_2<HomeActivity> {
    public static void injectSideNavPresenter(HomeActivity instance, SideNavAdapter sideNavPresenter) {
        instance.sideNavPresenter = sideNavPresenter;
    }

    public static void injectUserSessionHome(HomeActivity instance, SessionManager userSession) {
        instance.userSession = userSession;
    }

    public static void injectAnalytics(HomeActivity instance, SearchTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectProactiveReview(HomeActivity instance, ProactiveReviewHelper proactiveReviewPolicy) {
        instance.proactiveReviewPolicy = proactiveReviewPolicy;
    }

    public static void injectSearchRelay(HomeActivity instance, a_2<Search> searchRelay) {
        instance.searchRelay = searchRelay;
    }
}
