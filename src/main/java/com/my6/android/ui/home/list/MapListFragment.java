/*
 * Shows the home screen's property results as a scrolling list and lets the user pick, re-apply
 * and act on a sort order. Choices from the single-choice dialog, the resort button and view
 * creation all go through applySortMode, which tells the presenter the order, updates the
 * adapter's distance display and sets the sort label. The presenter drives the screen back through
 * the MapListView callbacks: new data, paging, empty state, loading and button visibility. Two
 * fields are shared state: sortType picks the mode re-applied on resort and checked when the
 * dialog is built, and resortPending makes the next label change raise a one-time toast.
 */
package com.my6.android.ui.home.list;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.R;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.list.adapter.MapListViewHolder;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.ToastUtils;
import com.my6.android.ui.util.ViewHolderBinder;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.Collection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Also acts as the adapter's item-click binder through bind, and as the listener for the sort
 * dialog's choices through onClick.
 */
public class MapListFragment extends LoaderSupportFragment<PropertyListPresenter, MapListView>
        implements MapListView, ViewHolderBinder<PropertyInfo, MapListViewHolder>, DialogInterface.OnClickListener {

    @Inject
    PropertyListAdapter adapter;
    @Inject
    BehaviorRelay<Boolean> refreshSubject;
    @Inject
    SearchTracker propertyManager;
    RecyclerView list;
    TextView sortText;
    View btnResort;
    View btnSort;
    View btnShowMore;
    View loadingContainer;
    NestedScrollView scrollView;
    TextView currencyIndicator;
    TextView noPropertiesFound;
    String sortByDistance;
    String sortByPrice;
    String sortByRating;
    String sortByLocation;

    private Dialog sortDialog;
    private Toast resortToast;
    private LinearLayoutManager layoutManager;

    /**
     * Index into the sort dialog's choices: 0 search location, 1 distance, 2 rating, 3 price; it
     * changes only when applySortMode accepts a mode.
     */
    private int sortType = 1; // distance, the default when created
    /**
     * Set through setResortVisible(true), then read and cleared by setSortLabel, so the flag
     * covers at most one label change.
     */
    private boolean resortPending = false; // shows the resort toast with the next sort label

    public static MapListFragment newInstance() {
        return new MapListFragment();
    }

    /**
     * Maps a dialog index to a sort order. Any value outside 0 to 3 changes nothing except running
     * the final scroll. Distance is accepted only while isLocationGranted is true; otherwise
     * sortType keeps its old value.
     */
    private void applySortMode(int which) {
        switch (which) {
            case 1: // distance
                if (isLocationGranted()) {
                    sortType = which;
                    selectDistanceSort();
                } else {
                    // Nulling the dialog makes showSortDialog build a fresh one next time. The
                    // loading view that onClick or onResortClick turned on is hidden, since no new
                    // sort will arrive.
                    DialogUtils.dismissDialog(sortDialog);
                    sortDialog = null;
                    hideLoading();
                    YesNoDialog yesNoDialog = DialogUtils.createYesNoDialog(R.string.location_disabled_prompt_list, null);
                    yesNoDialog.show(getFragmentManager(), YesNoDialog.class.getCanonicalName());                }
                break;
            case 0: // search location
                sortType = which;
                selectLocationSort();
                break;
            case 3: // price
                sortType = which;
                selectPriceSort();
                break;
            case 2: // rating
                sortType = which;
                selectRatingSort();
                break;
        }

        scrollView.fullScroll(33);
    }

    /**
     * True only when fine and coarse location permissions are both granted and device location is
     * enabled; if any one is missing, distance sort is refused.
     */
    public boolean isLocationGranted() {
        return ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && LocationUtils.isLocationEnabled(getContext());
    }

    public boolean isResortPending() {
        return resortPending;
    }

    public boolean isResortVisible() {
        return btnResort != null && btnResort.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setResortPending(boolean resortPending) {
        this.resortPending = resortPending;
    }

    @Override
    public void setCurrencyVisible(boolean visible) {
        currencyIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Distance sort turns the adapter's distance display back on, which location sort switches
     * off.
     */
    public void selectDistanceSort() {
        presenter.setSortOrder(SortOrder.DISTANCE);
        adapter.setDistanceDisabled(false);
        setSortLabel(sortByDistance);
    }

    public void selectLocationSort() {
        presenter.setSortOrder(SortOrder.CENTER);
        adapter.setDistanceDisabled(true);
        setSortLabel(sortByLocation);
    }

    /**
     * Price and rating sorts leave the adapter's distance setting as the previous mode left it.
     */
    public void selectPriceSort() {
        presenter.setSortOrder(SortOrder.PRICE);
        setSortLabel(sortByPrice);
    }

    public void selectRatingSort() {
        presenter.setSortOrder(SortOrder.RATING);
        setSortLabel(sortByRating);
    }

    @Override
    public void showLoading() {
        loadingContainer.setVisibility(View.VISIBLE);
    }

    public void refreshListData() {
        adapter.refresh();
    }

    @Override
    public void showUserInactive(boolean isAuthenticated) {
        // Authenticated users get a logout dialog. Others get a yes/no prompt whose confirm opens
        // LandingActivity as a new task with the old task cleared, so Back cannot return here.
        if (isAuthenticated) {
            LogoutDialog.newInstanceWithMessage(R.string.user_inactive_message)
                    .show(getChildFragmentManager(), LogoutDialog.class.getCanonicalName());
        } else {
            YesNoDialog yesNoDialog = DialogUtils.createYesNoDialog(R.string.user_inactive_message,
                    () -> startActivity(new Intent(getContext(), LandingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)));
            yesNoDialog.show(getChildFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
    }

    /**
     * The label always updates, but the toast fires at most once per pending flag. Example:
     * setResortVisible(true) sets the flag, a resort click re-applies the sort, this shows the
     * toast with the new label and clears the flag, so a later sort change shows no toast.
     */
    public void setSortLabel(String sortLabel) {
        sortText.setText(sortLabel);
        if (resortPending) {
            resortToast = ToastUtils.makeStyledToast(getActivity(), getString(R.string.resort_toast), sortLabel);
            resortToast.show();
            setResortPending(false);
        }
    }

    @Override
    public void hideLoading() {
        loadingContainer.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_maps_list;
    }

    @Override
    protected void injectDependencies() {
        Injector.get(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Loading is shown before the sort is applied so that applySortMode can hide it again if
        // distance sort is refused.
        showLoading();
        applySortMode(which);
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // The dialog and the toast are closed before the fragment goes away, so neither outlives
        // it.
        DialogUtils.dismissDialog(sortDialog);
        if (resortToast != null) {
            resortToast.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_map) {
            FragmentManager fragmentManager = getFragmentManager();
            // Switches to the map by hiding this fragment and showing the one tagged with
            // MapsFragment's simple name in the same manager. Both stay added, so the list keeps
            // its state.
            Fragment mapsFragment = fragmentManager.findFragmentByTag(MapsFragment.class.getSimpleName());

            fragmentManager.beginTransaction()
                    .hide(this)
                    .show(mapsFragment)
                    .commit();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is refreshed every time the fragment comes back to the foreground, not only
        // on first show.
        adapter.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without location access the screen starts on search-location sort, so the first
        // applySortMode never reaches the distance refusal prompt.
        if (!isLocationGranted()) {
            sortText.setText(R.string.sort_by_search_location);
            sortType = 0; // search location
        }
        applySortMode(sortType);

        layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        // Nested scrolling is off because the list sits inside scrollView, which does the
        // scrolling; fixed size tells the RecyclerView its size does not depend on adapter
        // content.
        list.setAdapter(adapter);
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);

        // Item clicks come back into bind.
        adapter.setOnPropertyClickListener(this);
    }

    @Override
    protected void bindClickListeners() {
        super.bindClickListeners();

        // Each stream goes through RxUtils.debounce300() and bindToLifecycle(), and errors go to
        // handleError. A show-more click asks the presenter for more results.
        RxView.clicks(btnShowMore)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(presenter::refresh, this::handleError);

        // When the show-more button gains focus (true), the scroll view pages down to bring it and
        // the content near it into view.
        RxView.focusChanges(btnShowMore)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::handleScrollTrigger, this::handleError);

        RxView.clicks(btnSort)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::showSortDialog, this::handleError);

        RxView.clicks(btnResort)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::onResortClick, this::handleError);
    }

    @Override
    public void setPage(int page) {
        // The adapter's selection is set only when none exists or the page is negative. Example:
        // with selection 5, page 2 keeps the selection and moves focus to position 3; page -1 sets
        // selection -1, scrolls to the top and sets focus 0; page 0 touches focus not at all.
        int listSelectedPosition = this.adapter.getSelectedPosition();
        if (listSelectedPosition < 0 || page < 0) {
            this.adapter.setSelectedPosition(page);
        }

        if (page == -1) {
            // scroll back up
            scrollView.fullScroll(View.FOCUS_UP);
        }

        if (page != 0) {
            this.adapter.setFocusPosition(page + 1);
        }
    }

    @Override
    public void setResortVisible(boolean visible) {
        btnResort.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Showing the button sets the pending flag; hiding it leaves the flag unchanged, so a
        // pending toast still waits for the next label change.
        setResortPending(visible || resortPending);
    }

    @Override
    public void setEmptyState(boolean isNoPropertyFound) {
        // With no results the message is shown, but the list and scroll view stay visible only
        // while the adapter still holds items.
        if(isNoPropertyFound) {
            noPropertiesFound.setVisibility(View.VISIBLE);
            scrollView.setVisibility(shouldShowEmptyList() ? View.VISIBLE : View.GONE);
            list.setVisibility(shouldShowEmptyList() ? View.VISIBLE : View.GONE);
            // the sort button is not focusable while no properties are found
            btnSort.setFocusable(false);
        } else {
            noPropertiesFound.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            btnSort.setFocusable(true);
        }
    }

    private boolean shouldShowEmptyList() {
        return adapter.getItemCount() > 0;
    }

    private void handleScrollTrigger(Boolean manually) {
        if (manually) {
            scrollView.pageScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * After tracking the event, re-applies the current sortType. Because showing the button set
     * resortPending, the label update this triggers shows the resort toast, unless distance sort
     * is refused.
     */
    private void onResortClick(Void unused) {
        propertyManager.trackSortAgain();
        setResortVisible(false);
        showLoading();
        applySortMode(sortType);
    }

    @Override
    public void bind(PropertyInfo propertyInfo, @SuppressWarnings("UnusedParameters") MapListViewHolder viewHolder) {
        // Tracks the selection, then opens the detail screen using the presenter's current
        // location, guests, dates and room count.
        propertyManager.trackMotelSelected(propertyInfo, false, presenter.getNumRooms());
        PropertyDetailActivity.start(getActivity(), presenter.getLocation(), propertyInfo,
                presenter.getNumGuests(), presenter.getStayDateString(), presenter.getFormattedStayDate(),
                presenter.getNumRooms());
    }

    private void showSortDialog(@SuppressWarnings("unused") Void clicked) {
        // Built once and reused. The checked choice comes from sortType at build time, and the
        // dialog is nulled only when distance sort is refused.
        if (sortDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog);
            builder.setTitle(R.string.sort);
            builder.setSingleChoiceItems(R.array.sort_types_all, this.sortType, this);
            sortDialog = builder.create();
        }
        sortDialog.show();
    }

    @Override
    public void updateList(Collection<PropertyInfo> items) {
        Timber.d("updateList new size -> %s", items.size());
        adapter.setProperties(items);

        // After the data swap, focus and an accessibility focus event go to the child at the first
        // completely visible position, or to child 0 when none is fully visible. Nothing happens
        // if no child exists at that index.
        int position = this.layoutManager.findFirstCompletelyVisibleItemPosition();
        View mostRecentFirstView = list.getChildAt(position == RecyclerView.NO_POSITION ? 0 : position);

        if (mostRecentFirstView != null) {
            mostRecentFirstView.requestFocus();
            mostRecentFirstView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void setShowMoreVisible(boolean visible) {
        // When the button is shown, forward and down focus from the list lead to it. When it is
        // hidden, only forward focus is redirected to the sort button, and the down target keeps
        // whatever value it had.
        if (visible) {
            list.setNextFocusForwardId(R.id.btn_show_more);
            list.setNextFocusDownId(R.id.btn_show_more);
        } else {
            list.setNextFocusForwardId(R.id.btn_sort);
        }

        btnShowMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
