/*
 * Drives the home screen: it hosts a map and a list child fragment, a search field and three
 * drop-down filters (date, nights, adults) whose choices are passed to the presenter. Clicks
 * arrive through throttled RxView streams bound in bindListeners and are turned into filter
 * indexes 0 (date), 1 (nights) and 2 (adults), which toggleFilter, openFilter and closeFilter
 * share to animate the panels and rewire focus and accessibility traversal. The presenter calls
 * back through the HomeView methods to update labels, loading state and dialogs. onResume attaches
 * a drawer toggle and a search subscription that onPause removes again, and onActivityResult acts
 * on results by request code.
 */
package com.my6.android.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.my6.android.R;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.calendar.CalendarActivity;
import com.my6.android.ui.home.calendar.LocalDateWrapper;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.home.v2.CalendarAdapter2;
import com.my6.android.ui.home.v2.IntegerAdapter;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.util.DateHolder;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.ToastUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.mapfilter.CenterItemLayoutManager;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Besides acting as the presenter's view, the fragment receives date picks from a DatePickerDialog
 * through onDateSet, and taps on the horizontal calendar strip through the CalendarAdapter2
 * callbacks.
 */
public class HomeFragment extends LoaderSupportFragment<HomePresenter, HomeView> implements HomeView, DatePickerDialog.OnDateSetListener, CalendarAdapter2.CalendarListener {

    /**
     * These views must be non-null by onActivityCreated, because initFilters and hideFilters use
     * them there and every later method assumes they exist.
     */
    TextView searchText;
    TextView showCalendarBtn;
    View loadingContainer;
    RecyclerView nightFilter;
    RecyclerView adultFilter;
    RecyclerView calendarFilter;
    View filterContainer;
    View calendarFilterContainer;
    TextView dateFilterBtn;
    TextView nightFilterBtn;
    TextView adultFilterBtn;
    Toolbar toolbar;
    View actionHome;

    /**
     * Filled by injectDependencies through HomeComponent; dateStore receives the calendar and
     * date-filter tracking events.
     */
    @Inject
    MotelTracker filterStore;
    @Inject
    SearchTracker dateStore;
    @Inject
    BehaviorRelay<Search> searchProvider;
    @Inject
    DateHolder todayProvider;

    String motelsNearbyMeString;
    /**
     * Used as negative translationY offsets that park closed panels above their resting place; the
     * date panel uses filterWithCalendarHeight and the nights and adults lists use filterHeight,
     * in both hideFilters and closeFilter.
     */
    int filterHeight;
    int filterWithCalendarHeight;
    /**
     * Passed with screenWidth to each CenterItemLayoutManager, together with the item count of
     * that filter's adapter.
     */
    int filterItemWidth;
    int shortAnimTime;
    int colorLightBlue;
    Drawable arrowUpDrawable;
    Drawable arrowDownDrawable;

    private IntegerAdapter nightAdapter;
    private CalendarAdapter2 calendarAdapter;
    private int screenWidth;
    /**
     * Set to false by hideLoading and to true by showEmptyState; closeFilter and updateAdultFocus
     * read it to choose where focus moves after the adults button.
     */
    private boolean propertiesFound = false;
    private AccessibilityDelegateCompat filterAccessibilityDelegate;
    /**
     * Kept so the same toast can be shown again or cancelled from cancelToast and onPause.
     */
    private Toast toast;
    /**
     * Set by request code 1000 and consumed once by the next onResume, which runs after
     * onActivityResult.
     */
    private boolean userInactive = false;
    private MapsFragment mapsFragment;
    private MapListFragment mapListFragment;
    /**
     * Created in each onResume and removed in onPause, so the drawer never holds listeners from
     * earlier resumes.
     */
    private ActionBarDrawerToggle drawerToggle;
    private Subscription searchSubscription;

    /**
     * Leaves the toast alone while the list fragment is visible; mapListFragment must already be
     * set by initFragments.
     */
    private void cancelToast() {
        if (!mapListFragment.isVisible() && toast != null) {
            toast.cancel();
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Builds a new adapter from the presenter's start date and recent searches, replacing any
     * earlier one; onResume calls it again when the day has moved on. screenWidth must be set
     * before this runs.
     */
    private void initCalendarFilter() {
        calendarAdapter = new CalendarAdapter2(getActivity(), presenter.getStartDate(), presenter.getRecentSearches(), this, R.id.btn_show_calendar);
        calendarFilter.setLayoutManager(new CenterItemLayoutManager(getActivity(), RecyclerView.HORIZONTAL, screenWidth, calendarAdapter.getItemCount(), filterItemWidth));
        calendarFilter.setAdapter(calendarAdapter);
    }

    /**
     * calendarAdapter is created first because updateDateLabel may call selectDate on it.
     * IntegerAdapter receives bounds 1 and 28 for nights and 1 and 4 for adults, and both labels
     * start at 1 whatever the presenter holds.
     */
    private void initFilters() {
        initCalendarFilter();
        updateDateLabel(presenter.getStartDate());

        nightAdapter = new IntegerAdapter(getActivity(), 1, 28, this::onNightFilterSelected, R.id.night_filter_text, R.id.night_filter_text);
        nightFilter.setLayoutManager(new CenterItemLayoutManager(getActivity(), RecyclerView.HORIZONTAL, screenWidth, nightAdapter.getItemCount(), filterItemWidth));
        nightFilter.setAdapter(nightAdapter);
        updateNightFilterLabel(1);

        IntegerAdapter adultAdapter = new IntegerAdapter(getActivity(), 1, 4, this::onAdultFilterSelected, R.id.adult_filter_text, R.id.adult_filter_text);
        adultFilter.setLayoutManager(new CenterItemLayoutManager(getActivity(), RecyclerView.HORIZONTAL, screenWidth, adultAdapter.getItemCount(), filterItemWidth));
        adultFilter.setAdapter(adultAdapter);
        updateAdultFilterLabel(1);
    }

    /**
     * Each panel is moved up by its own height and removed from layout, so the first openFilter
     * animation slides it down from there to translationY 0.
     */
    private void hideFilters() {
        calendarFilterContainer.setTranslationY(-filterWithCalendarHeight);
        calendarFilterContainer.setVisibility(View.GONE);

        nightFilter.setTranslationY(-filterHeight);
        nightFilter.setVisibility(View.GONE);

        adultFilter.setTranslationY(-filterHeight);
        adultFilter.setVisibility(View.GONE);
    }

    /**
     * A new toast is made when there is none or its view is gone; nothing is shown while the list
     * fragment is visible.
     */
    private void showNoRoomsToast() {
        if (!mapListFragment.isVisible()) {
            if (toast == null || toast.getView() == null) {
                toast = ToastUtils.makeToast(getActivity(), R.string.no_rooms_found);
            }
            toast.show();
        }
    }

    /**
     * The unused Void argument lets this serve as the subscriber for RxView.clicks.
     */
    private void openSearch(Void aVoid) {
        SearchActivity.start(getActivity());
    }

    /**
     * Closes each open panel at once, with no delay, and hides the shared container when its
     * animation ends.
     */
    private void closeOpenFilters(Void aVoid) {
        if (calendarFilterContainer.getVisibility() == View.VISIBLE) {
            closeFilter(0, false, true);
        }
        if (nightFilter.getVisibility() == View.VISIBLE) {
            closeFilter(1, false, true);
        }
        if (adultFilter.getVisibility() == View.VISIBLE) {
            closeFilter(2, false, true);
        }
    }

    private void openCalendar(Void aVoid) {
        // Request code 3000 matches the case in onActivityResult that applies the date chosen in
        // CalendarActivity.
        CalendarActivity.start(getActivity(), presenter.getSelectedDate(), todayProvider.getDate().toLocalDate(), 3000);
        dateStore.trackCalendarView();
    }

    /**
     * Any index other than 0, 1 or 2 returns before anything changes. Each branch announces the
     * panel to screen readers, points keyboard focus from its button into the panel, sets
     * accessibility traversal order on API 22 and later, where setAccessibilityTraversalBefore
     * exists, and flips the button's arrow to the open style.
     */
    private void openFilter(int filterIndex) {
        View filterView;
        if (filterIndex == 0) {
            filterView = calendarFilterContainer;
            filterView.announceForAccessibility(getResources().getString(R.string.ada_screen_reader_filter_option_opened_string, getString(R.string.ada_date_str)));
            dateFilterBtn.setNextFocusDownId(R.id.btn_show_calendar);
            dateFilterBtn.setNextFocusForwardId(R.id.btn_show_calendar);
            if (Build.VERSION.SDK_INT >= 22) {
                dateFilterBtn.setAccessibilityTraversalBefore(R.id.btn_show_calendar);
                showCalendarBtn.setAccessibilityTraversalBefore(R.id.calendar_filter);
                calendarFilter.setAccessibilityTraversalBefore(R.id.btn_show_calendar);
            }
            setArrowIcon(dateFilterBtn, true);
        } else if (filterIndex == 1) {
            filterView = nightFilter;
            filterView.announceForAccessibility(getResources().getString(R.string.ada_screen_reader_filter_option_opened_string, getString(R.string.ada_night_str)));
            nightFilterBtn.setNextFocusDownId(R.id.night_filter);
            nightFilterBtn.setNextFocusForwardId(R.id.container_night);
            if (Build.VERSION.SDK_INT >= 22) {
                nightFilterBtn.setAccessibilityTraversalBefore(R.id.night_filter);
                nightFilter.setAccessibilityTraversalBefore(R.id.night_filter_text);
            }
            setArrowIcon(nightFilterBtn, true);
        } else if (filterIndex == 2) {
            filterView = adultFilter;
            filterView.announceForAccessibility(getResources().getString(R.string.ada_screen_reader_filter_option_opened_string, getString(R.string.ada_adult_str)));
            adultFilterBtn.setNextFocusDownId(R.id.adult_filter);
            adultFilterBtn.setNextFocusForwardId(R.id.container_adult);
            if (Build.VERSION.SDK_INT >= 22) {
                adultFilterBtn.setAccessibilityTraversalBefore(R.id.adult_filter);
                adultFilter.setAccessibilityTraversalBefore(R.id.adult_filter_text);
            }
            setArrowIcon(adultFilterBtn, true);
        } else {
            return;
        }
        // The panel is made visible at animation start so it can be seen while it slides down to
        // its resting place; the shared filterContainer is made visible too.
        filterView.animate().translationY(0).setDuration(shortAnimTime).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                filterView.setVisibility(View.VISIBLE);
                filterContainer.setVisibility(View.VISIBLE);
            }
        }).withStartAction(() -> {
            // close the other filters while this one opens
            if (filterIndex == 0) {
                // hideContainer is false here, so closing a neighbour never hides the shared
                // container that the opening panel still needs.
                if (nightFilter.getVisibility() == View.VISIBLE) {
                    closeFilter(1, false, false);
                }
                if (adultFilter.getVisibility() == View.VISIBLE) {
                    closeFilter(2, false, false);
                }
            } else if (filterIndex == 1) {
                if (calendarFilterContainer.getVisibility() == View.VISIBLE) {
                    closeFilter(0, false, false);
                }
                if (adultFilter.getVisibility() == View.VISIBLE) {
                    closeFilter(2, false, false);
                }
            } else {
                if (calendarFilterContainer.getVisibility() == View.VISIBLE) {
                    closeFilter(0, false, false);
                }
                if (nightFilter.getVisibility() == View.VISIBLE) {
                    closeFilter(1, false, false);
                }
            }
        }).start();
    }

    /**
     * A tap on the button of an open panel closes it after a 200 ms delay and hides the container;
     * otherwise the panel opens and closes the others. For example, index 1 while nightFilter is
     * visible leads to closeFilter(1, true, true).
     */
    private void toggleFilter(final int filterIndex) {
        if (filterIndex == 0 && calendarFilterContainer.getVisibility() == View.VISIBLE
                || filterIndex == 1 && nightFilter.getVisibility() == View.VISIBLE
                || filterIndex == 2 && adultFilter.getVisibility() == View.VISIBLE) {
            closeFilter(filterIndex, true, true);
        } else {
            openFilter(filterIndex);
        }
    }

    /**
     * Each call is guarded because this may run before the presenter or the child fragments exist.
     */
    public void refresh() {
        if (presenter != null) {
            presenter.refreshProperties();
        }
        if (mapsFragment != null) {
            mapsFragment.redrawMarkers();
        }
        if (mapListFragment != null) {
            mapListFragment.refreshListData();
        }
    }

    @Override
    public void showLoading() {
        // Here the call only starts a location permission request; the answer comes back through
        // onRequestPermissionsResult.
        LocationUtils.requestLocationPermission(this);
    }

    @Override
    public void hideLoading() {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }
        showNoRoomsToast();
        // Focus after the filter buttons is sent to the no-properties view, and closeFilter and
        // updateAdultFocus read propertiesFound to keep that choice.
        propertiesFound = false;
        adultFilterBtn.setNextFocusUpId(R.id.search_text);
        adultFilterBtn.setNextFocusForwardId(R.id.no_properties_found);
        dateFilterBtn.setNextFocusDownId(R.id.no_properties_found);
        nightFilterBtn.setNextFocusDownId(R.id.no_properties_found);
    }

    @Override
    public void showEmptyState() {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }
        cancelToast();
        // Focus after the filter buttons is sent to the result list; closeFilter and
        // updateAdultFocus follow propertiesFound to keep the same target.
        propertiesFound = true;
        adultFilterBtn.setNextFocusForwardId(R.id.list);
        adultFilterBtn.setNextFocusDownId(R.id.list);
        dateFilterBtn.setNextFocusDownId(R.id.list);
        nightFilterBtn.setNextFocusDownId(R.id.list);
    }

    @Override
    public void showRetry() {
        // Makes the loading overlay visible and drops any no-rooms toast.
        Timber.d("## showPropertiesLoading");
        loadingContainer.setVisibility(View.VISIBLE);
        cancelToast();
    }

    @Override
    public void showContent() {
        // Hides the overlay and shows a dialog with an empty title and the existing-update error
        // text.
        loadingContainer.setVisibility(View.GONE);
        DialogUtils.createDialog(getActivity(), "", getString(R.string.error_updating_existing)).show();
    }

    @Override
    public void showNoNetwork() {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }
        DialogUtils.createErrorDialog(getActivity(), R.string.error_loading_new).show();
    }

    @Override
    public void onPositionSelected(int position) {
        calendarFilter.scrollToPosition(position);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields from HomeComponent.
        Injector.obtain(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstantState) {
        super.onActivityCreated(savedInstantState);

        initFragments(savedInstantState);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // A single delegate, shared by the three filter buttons, that gives screen readers a
        // spoken label for the click action.
        filterAccessibilityDelegate = new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String actionLabel = getString(R.string.ada_talkback_instruction_filter_option_string);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, actionLabel));
            }
        };
        // The search field gets its own delegate with a search-specific click label.
        ViewCompat.setAccessibilityDelegate(searchText, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String actionLabel = getString(R.string.ada_talkback_instruction_search_string);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, actionLabel));
            }
        });

        initFilters();
        hideFilters();
    }

    /**
     * On a fresh start with a hardware keyboard present, only the list fragment is added and
     * mapsFragment stays unattached; otherwise both are added with the map hidden. On restore both
     * are found by tag, and mapsFragment is null when it was never added, in which case only the
     * list is shown.
     */
    private void initFragments(Bundle savedInstantState) {
        Timber.d("## initFragments called");
        if (savedInstantState == null) {
            Timber.d("## savedInstanceState is null - recreate fragments");
            mapsFragment = MapsFragment.newInstance();
            mapListFragment = MapListFragment.newInstance();

            if (getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.map_container, mapListFragment, MapListFragment.class.getSimpleName());
                transaction.commit();
            } else {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.map_container, mapsFragment, MapsFragment.class.getSimpleName());
                transaction.hide(mapsFragment);
                transaction.add(R.id.map_container, mapListFragment, MapListFragment.class.getSimpleName());
                transaction.commit();
            }
        } else {
            Timber.d("## savedInstanceState is NOT null - find by tag");
            FragmentManager fragmentManager = getChildFragmentManager();
            mapsFragment = (MapsFragment) fragmentManager.findFragmentByTag(MapsFragment.class.getSimpleName());
            mapListFragment = (MapListFragment) fragmentManager.findFragmentByTag(MapListFragment.class.getSimpleName());
            // The saved value is mapsFragment.isHidden(), so true means the list was showing. For
            // example, a saved true shows the list and hides the map, while a missing key defaults
            // to false and shows the map.
            boolean mapVisible = savedInstantState.getBoolean("map_visibility", false);

            FragmentTransaction transaction2 = fragmentManager.beginTransaction();
            if (mapsFragment == null) {
                transaction2.show(mapListFragment);
            } else {
                transaction2.show(mapVisible ? mapListFragment : mapsFragment);
                transaction2.hide(mapVisible ? mapsFragment : mapListFragment);
            }
            transaction2.commit();

        }
    }

    private void onAdultFilterSelected(Integer integer) {
        // Saves the count, updates the label, then closes the adults panel after 200 ms and hides
        // the container.
        presenter.setAdults(integer);
        updateAdultFilterLabel(integer);
        closeFilter(2, true, true);
    }

    private void updateAdultFilterLabel(Integer integer) {
        // The shared delegate is attached again on every update; the visible text and the content
        // description use the same formatted count.
        ViewCompat.setAccessibilityDelegate(adultFilterBtn, filterAccessibilityDelegate);

        adultFilterBtn.setText(DateUtils.formatAdults(getResources(), integer));
        adultFilterBtn.setContentDescription(getString(R.string.ada_content_description_adult_night_filter, DateUtils.formatAdults(getResources(), integer)));
    }

    @Override
    public void showCount(Integer count) {
        updateAdultFilterLabel(count);
    }

    @Override
    public void showStatusError(Status status) {
        try {
            // Request code 2000 matches the location-settings case in onActivityResult; if the
            // resolution intent cannot be sent, the failure is only logged.
            status.startResolutionForResult(getActivity(), 2000);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "send intent exception no way to recover");
        }
    }

    @Override
    public void setRefreshing(boolean loggedIn) {
        if (loggedIn) {
            LogoutDialog.newInstanceWithMessage(R.string.user_inactive_message).show(getChildFragmentManager(),
                    LogoutDialog.class.getCanonicalName());
        } else {
            DialogUtils.createYesNoDialog(R.string.user_inactive_message, () ->
                    startActivity(new Intent(getContext(), LandingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))).show(
                    getChildFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
    }

    @Override
    public void showDate(LocalDate localDate) {
        updateDateLabel(localDate);
    }

    /**
     * As in openFilter, an unknown index returns before anything changes. The panel slides up by
     * the same height hideFilters uses, so the next open covers the same distance; it is removed
     * from layout when the slide ends, and the container too when hideContainer is true.
     */
    private void closeFilter(final int filterIndex, boolean delay, final boolean hideContainer) {
        final View filterView;
        if (filterIndex == 0) {
            filterView = calendarFilterContainer;
            filterView.announceForAccessibility(getResources().getString(R.string.ada_screen_reader_filter_option_closed_string, getString(R.string.ada_date_str)));
            dateFilterBtn.setNextFocusForwardId(R.id.night_filter_text);
            setArrowIcon(dateFilterBtn, false);
        } else if (filterIndex == 1) {
            filterView = nightFilter;
            filterView.announceForAccessibility(getResources().getString(R.string.ada_screen_reader_filter_option_closed_string, getString(R.string.ada_night_str)));
            nightFilterBtn.setNextFocusForwardId(R.id.adult_filter_text);
            setArrowIcon(nightFilterBtn, false);
        } else if (filterIndex == 2) {
            filterView = adultFilter;
            filterView.announceForAccessibility(getResources().getString(R.string.ada_screen_reader_filter_option_closed_string, getString(R.string.ada_adult_str)));
            // Forward focus leaves the adults button for the resort button when the list shows it,
            // else for the list when propertiesFound is true, else for the no-properties view.
            adultFilterBtn.setNextFocusForwardId(mapListFragment.isResortVisible() ? R.id.btn_resort : propertiesFound ? R.id.list : R.id.no_properties_found);
            setArrowIcon(adultFilterBtn, false);
        } else {
            return;
        }
        filterView.animate()
                .setStartDelay(delay ? 200 : 0)
                .setDuration(shortAnimTime)
                .translationY(-(filterIndex == 0 ? filterWithCalendarHeight : filterHeight))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationStart(animation);
                        filterView.setVisibility(View.GONE);
                        if (hideContainer) {
                            filterContainer.setVisibility(View.GONE);
                        }
                    }
                })
                .start();
    }

    @Override
    public void showMessageRes(Integer nights) {
        updateNightFilterLabel(nights);
    }

    /**
     * The today string is passed to formatDateOrFallback for both text and description. A calendar
     * cell is selected only for a non-null date that is neither today nor the day before; a date
     * two days ahead, for example, is selected.
     */
    private void updateDateLabel(LocalDate date) {
        ViewCompat.setAccessibilityDelegate(dateFilterBtn, filterAccessibilityDelegate);

        dateFilterBtn.setText(DateUtils.formatDateOrFallback(getString(R.string.today), date));
        dateFilterBtn.setContentDescription(getString(R.string.ada_content_description_date_filter, DateUtils.formatDateOrFallback(getString(R.string.today), date)));
        if (date != null && !date.equals(todayProvider.getDate().toLocalDate()) && !date.equals(todayProvider.getDate().toLocalDate().minusDays(1))) {
            calendarAdapter.selectDate(date);
        }
    }

    @Override
    public void showMessage(String text) {
        if (!StringUtils.isBlank(text)) {
            searchText.setText(text);
        }
        searchText.setContentDescription(getString(R.string.ada_content_description_for_search_field, text));
    }

    private void onNightFilterSelected(Integer integer) {
        // Same sequence as the adults filter: store, relabel, then close after a delay and hide
        // the container.
        presenter.setNights(integer);
        updateNightFilterLabel(integer);
        closeFilter(1, true, true);
    }

    private void updateNightFilterLabel(Integer integer) {
        // Attaches the shared delegate; text and content description use the same night string.
        ViewCompat.setAccessibilityDelegate(nightFilterBtn, filterAccessibilityDelegate);
        nightFilterBtn.setText(DateUtils.formatNights(getResources(), integer));
        nightFilterBtn.setContentDescription(getString(R.string.ada_content_description_adult_night_filter, DateUtils.formatNights(getResources(), integer)));
    }

    @Override
    public void onDateSelected(LocalDate date) {
        saveDate(date);
    }

    /**
     * Shared by strip taps and date-picker picks: the date is tracked, stored in the presenter,
     * shown in the label and the date panel closes after 200 ms.
     */
    private void saveDate(LocalDate date) {
        dateStore.trackDateFilter(date);
        presenter.setSelectedDate(date);
        updateDateLabel(date);
        closeFilter(0, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                // The status extra is read only when data is present; any value containing "user
                // inactive" sets the flag that the next onResume acts on.
                if ((data != null) && (data.getStringExtra("status") != null) && (data.getStringExtra("status").contains("user inactive"))) {
                    userInactive = true;
                }
                break;
            case 3000:
                // Only RESULT_OK is handled. The panel and container are hidden at once, and
                // closeFilter still runs to announce the close, reset the arrow and forward focus,
                // and leave the panel at its parked offset.
                if (resultCode == Activity.RESULT_OK) {
                    LocalDateWrapper wrapper = data.getExtras().getParcelable("selected_date");
                    presenter.setSelectedDate(wrapper.getDate());
                    showDate(wrapper.getDate());
                    calendarFilterContainer.setVisibility(View.GONE);
                    calendarAdapter.selectDate(wrapper.getDate());
                    filterContainer.setVisibility(View.GONE);
                    closeFilter(0, false, true);
                }
                break;
            case 2000:
                // RESULT_OK asks the presenter to check permissions again with false;
                // RESULT_CANCELED records that the resolution was shown, and other codes are
                // ignored.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Timber.d("## onActivityResult - User successfully enabled location services");
                        presenter.checkPermissions(false);
                        break;
                    case Activity.RESULT_CANCELED:
                        Timber.d("## onActivityResult - User chose not to enable location services");
                        presenter.setResolutionShown(true);
                        break;
                    default:
                        break;
                }
                break;
            case 2020:
                // Clearing the current position before requesting updates makes the presenter take
                // the next location fix as new.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setCurrentLatLng(null);
                    presenter.requestLocationUpdates();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Switches from map to list when a hardware keyboard is attached while the map is visible;
        // there is no switch back when it is removed.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO && mapsFragment != null && mapsFragment.isVisible()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(mapsFragment);
            transaction.show(mapListFragment);
            transaction.commit();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months count from 0, so 1 is added; a picker month of 0 gives month 1 in
        // LocalDate. saveDate then updates the label and closes the date panel.
        LocalDate date = LocalDate.of(year, month + 1, day);
        dateStore.trackCalendarDateSelected(date);
        calendarAdapter.selectDate(date);
        saveDate(date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The map fragment gets the item first; the list fragment sees it only if the map is
        // absent or does not consume it.
        return ((mapsFragment != null && mapsFragment.onOptionsItemSelected(item)) || (mapListFragment != null && mapListFragment.onOptionsItemSelected(item)));
    }

    @Override
    public void onPause() {
        super.onPause();

        // no matter the state of the toast. we must cancel this
        if (toast != null) {
            toast.cancel();
        }
        // Both the search subscription and the drawer toggle are rebuilt in onResume, so dropping
        // them here keeps one of each per resume.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
        if (drawerToggle != null) {
            ((HomeActivity) getActivity()).drawer.removeDrawerListener(drawerToggle);
            drawerToggle = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty result array, as when the request is interrupted, is reported to the
                // presenter as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    presenter.onPermissionResult(true);
                } else {
                    presenter.onPermissionResult(false);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        HomeActivity homeActivity = (HomeActivity) getActivity();

        DrawerLayout drawer = homeActivity.drawer;
        // A new toggle is made on each resume; syncState matches the toolbar icon to the drawer's
        // current state, and the opened and closed callbacks send focus after the home button to
        // the side navigation or the search field.
        final ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(
                        homeActivity, drawer, toolbar, R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close) {
                    @Override
                    public void onDrawerOpened(View view) {
                        super.onDrawerOpened(view);
                        actionHome.setNextFocusForwardId(R.id.side_nav);
                    }

                    @Override
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                        actionHome.setNextFocusForwardId(R.id.search_text);
                    }
                };
        drawerToggle = toggle;
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        homeActivity.setSupportActionBar(toolbar);
        homeActivity.getSupportActionBar().setTitle((CharSequence) null);
        homeActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        actionHome.setOnClickListener(v -> drawer.openDrawer(Gravity.START));

        // Null predictions and null descriptions are dropped, and distinctUntilChanged stops the
        // same text from being applied twice in a row.
        searchSubscription = searchProvider.asObservable()
                .map(Search::getPlacePrediction)
                .filter((Func1<PlacePrediction, Boolean>) RxUtils::isNotNull)
                .map(PlacePrediction::description)
                .filter((Func1<String, Boolean>) RxUtils::isNotNull)
                .distinctUntilChanged()
                .subscribe((Action1<String>) this::showMessage, this::onError);

        // rebuild the calendar once the day has moved past its start date
        if (ZonedDateTime.now().toLocalDate().isAfter(presenter.getStartDate())) {
            // todayProvider is refreshed before the rebuild and before the selected-date check
            // below, which reads it.
            todayProvider.reparse();
            initCalendarFilter();
        }
        // A selected date that is now in the past raises a yes/no dialog; yes moves the selection
        // to today, and no keeps it.
        if (presenter.getSelectedDate() != null && todayProvider.getDate().toLocalDate().isAfter(presenter.getSelectedDate())) {
            DialogUtils.createYesNoDialog(R.string.todays_date_changed, () -> presenter.setSelectedDate(todayProvider.getDate().toLocalDate()))
                    .show(getChildFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
        if (userInactive) {
            // The flag is cleared first, so the logout dialog appears only once for each inactive
            // result.
            userInactive = false;
            setRefreshing(true);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The value is saved before super runs and is read back under the same key by
        // initFragments; no value is saved while mapsFragment is null.
        if (mapsFragment != null) {
            outState.putBoolean("map_visibility", mapsFragment.isHidden());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void bindListeners() {
        // Each click stream is throttled by throttle300 and bound to the fragment lifecycle so it
        // ends with it. The filter buttons map their clicks to indexes 0, 1 and 2 for
        // toggleFilter, and focus changes on the adults button feed updateAdultFocus.
        super.bindListeners();
        // searchText
        RxView.clicks(searchText)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openSearch, this::onError);
        // showCalendarBtn
        RxView.clicks(showCalendarBtn)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openCalendar, this::onError);
        // filterContainer
        RxView.clicks(filterContainer)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::closeOpenFilters, this::onError);
        // dateFilterBtn
        RxView.clicks(dateFilterBtn)
                .map(view -> 0)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::toggleFilter, this::onError);
        // nightFilterBtn
        RxView.clicks(nightFilterBtn)
                .map(view -> 1)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::toggleFilter, this::onError);
        // adultFilterBtn
        RxView.clicks(adultFilterBtn)
                .map(view -> 2)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::toggleFilter, this::onError);
        // adultFilterBtn focus changes
        RxView.focusChanges(adultFilterBtn)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::updateAdultFocus, this::onError);
    }

    @Override
    public void dismissDialogs() {
        // Shows the search error dialog.
        DialogUtils.createErrorDialog(getActivity(), R.string.error_search).show();
    }

    private void updateAdultFocus(Boolean hasFocus) {
        // Acts only when the adults button gains focus while its panel is closed and properties
        // were found; forward focus and, on API 22 and later, traversal order then point to the
        // resort button if shown, else to the list.
        if (hasFocus && (adultFilter.getVisibility() == View.GONE)) {
            if (propertiesFound) {
                adultFilterBtn.setNextFocusForwardId(mapListFragment.isResortVisible() ? R.id.btn_resort : R.id.list);
                if (Build.VERSION.SDK_INT >= 22) {
                    adultFilterBtn.setAccessibilityTraversalBefore(mapListFragment.isResortVisible() ? R.id.btn_resort : R.id.list);
                }
            }
        }
    }

    /**
     * Open buttons get the up arrow and white text; closed ones get the down arrow and
     * colorLightBlue.
     */
    private void setArrowIcon(TextView buttonName, boolean isOpen) {
        buttonName.setCompoundDrawablesWithIntrinsicBounds(null, null, isOpen ? arrowUpDrawable : arrowDownDrawable, null);
        buttonName.setTextColor(isOpen ? Color.WHITE : colorLightBlue);
    }
}
