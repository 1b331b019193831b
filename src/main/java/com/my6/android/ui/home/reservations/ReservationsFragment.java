/*
 * Hosts reservation tabs: a ViewPager fed by the injected pager adapter and linked to a TabLayout,
 * inside a swipe-to-refresh layout. The presenter loads upcoming reservations on every resume and
 * whenever the fragment is shown again after being hidden. A swipe calls presenter.refresh. The
 * presenter reports back through UpcomingView, which switches between the pager and the empty view
 * and shows loading, the refresh spinner and errors. A drawer toggle on the HomeActivity host is
 * added in onResume and removed in onPause.
 */
package com.my6.android.ui.home.reservations;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.my6.android.R;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.CustomSwipeRefreshLayout;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.settings.LogoutDialog;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

public class ReservationsFragment extends LoaderSupportFragment<UpcomingPresenter, UpcomingView>
        implements UpcomingView {

    @Inject
    ReservationTracker sessionStore;
    /**
     * Set on the pager in onViewCreated and notified in showUpcomingList.
     */
    @Inject
    ReservationsPagerAdapter pagerAdapter;

    Toolbar toolbar;
    TabLayout tabs;
    ViewPager pager;
    View loadingContainer;
    View empty;
    View btnFindARoom;
    CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Held so the same listener can be removed later; at most one is attached at a time.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    public static ReservationsFragment newInstance() {
        return new ReservationsFragment();
    }

    /**
     * Removing first keeps repeated calls, one per onAfterResume, from stacking listeners on the
     * pager.
     */
    private void initLoader() {
        removePageChangeListener();
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // pause swipe-to-refresh while the pager is not idle
                swipeRefreshLayout.setPaused(state != ViewPager.SCROLL_STATE_IDLE);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

    private void removePageChangeListener() {
        // Does nothing when no listener is attached, so both initLoader and onDestroyView can call
        // it.
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
    }

    private void openHome(Void v) {
        ((HomeActivity) getActivity()).openFindARoom();
    }

    @Override
    public void showSessionError() {
        // Shows a logout dialog with the inactive-user message on the child fragment manager.
        LogoutDialog.newInstanceWithMessage(R.string.user_inactive_message)
                .show(getChildFragmentManager(), LogoutDialog.class.getCanonicalName());
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the throwable's message in a long snackbar anchored on the toolbar.
        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void initViews() {
        Injector.getComponent(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void showEmptyState() {
        pager.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpcomingList() {
        empty.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        // getAdapter returns the pagerAdapter set in onViewCreated; notifying it makes the pager
        // rebuild its pages.
        pager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onDestroyView() {
        // The pager listener is removed before the view, and the pager with it, is torn down.
        removePageChangeListener();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again and the presenter already exists.
        if (!hidden && presenter != null) {
            presenter.loadUpcoming();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This cast throws ClassCastException if the host is not a HomeActivity.
        final HomeActivity activity = (HomeActivity) getActivity();
        final DrawerLayout drawer = activity.getDrawer();

        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            /** Called when a drawer's position changes. */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 keeps the toggle icon from animating as the drawer slides.
                super.onDrawerSlide(drawerView, 0);
            }
        };
        drawer.addDrawerListener(toggle);
        // The drawer and toggle are stored so onPause can remove exactly this toggle.
        drawerLayout = drawer;
        drawerToggle = toggle;
        toggle.syncState();
        // Loads on every resume, in addition to the reload in onHiddenChanged.
        presenter.loadUpcoming();
    }

    @Override
    public void onPause() {
        // Removal happens only if onResume stored both values. They are then cleared so the next
        // resume starts fresh.
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerLayout = null;
        drawerToggle = null;
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, titled from the adapter.
        tabs.setupWithViewPager(pager);

    }

    @Override protected void onAfterResume() {
        super.onAfterResume();

        RxView.clicks(btnFindARoom)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openHome, this::onError);

        // Reattaches the page listener on each resume; initLoader drops the old one first.
        initLoader();

        // setOnRefreshListener holds a single listener, so setting it again on each resume
        // replaces the old one.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.refresh();
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reservations;
    }

    @Override
    public void setLoading(boolean refreshing) {
        // Shows the loading container while loading and removes it from layout otherwise.
        loadingContainer.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

}
