/*
 * Lets the user type a place query, see matching locations and properties on two tabs, pick a
 * recent search, or search from the current location. Text changes from the search field go to
 * SearchPresenter, which answers through the SearchView methods to show results, recents or an
 * empty state; showing a selected prediction finishes the screen. The component built in initViews
 * supplies the injected fields used in onCreate, and getSystemService exposes it so
 * SearchResultFragment can inject itself. The current-location button checks permission and
 * location settings through a GoogleApiClient that is disconnected in onPause.
 */
package com.my6.android.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.core.LocationSettingsListener;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.widget.ClearableEditText;
import com.my6.android.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchActivity extends LoaderActivity<SearchPresenter, SearchView> implements
                                                                                SearchView, SearchAdapter.SuggestionClickListener, LocationSettingsListener {

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    ClearableEditText searchText;
    Toolbar toolbar;
    LinearLayout suggestionsContainer;
    View searchCurrentLocationBtn;
    ViewPager pager;
    TabLayout tabs;
    View divider;
    TextView searchCurrentLocationText;
    TextView recentSearchTitleText;
    RecyclerView recentSearchList;

    /**
     * These are set by component.inject in initViews and are not usable before that call.
     */
    @Inject GoogleApiClient.Builder apiClientBuilder;
    @Inject LocationRequest locationRequest;
    @Inject InputMethodManager inputMethodManager;
    @Inject SearchPagerAdapter pagerAdapter;
    @Inject SearchTracker locationTracker;

    private RecentSearchAdapter recentSearchAdapter;
    /**
     * Null until the first current-location tap made with permission; rebuilt on each such tap and
     * disconnected in onPause.
     */
    private GoogleApiClient apiClient;
    private SearchInjector component;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        // The component is kept in a field because getSystemService returns it for SearchInjector
        // lookups, which is how the result fragments reach it.
        component = MotelSixApp.from(this).appComponent().plus(new SearchModule(this));
        component.inject(this);
    }

    @Override
    public Object getSystemService(String name) {
        // Injector.hasService decides whether the name refers to SearchInjector; every other name
        // falls through to the normal system service lookup.
        if (Injector.hasService(name, SearchInjector.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithIcon(toolbar, null, R.drawable.selectable_arrow_back_blue);

        recentSearchAdapter = new RecentSearchAdapter();
        recentSearchList.setLayoutManager(new LinearLayoutManager(this));
        recentSearchList.setAdapter(recentSearchAdapter);

        // Tapping a recent search uses the same presenter.selectSearch path as tapping a
        // suggestion in bind.
        recentSearchAdapter.setListener((search, holder) -> presenter.selectSearch(search));

        // Opens the keyboard on the search field at once, so the user can type without tapping the
        // field first.
        KeyboardUtils.showKeyboard(inputMethodManager, searchText);

        pager.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, giving one tab
        // per page.
        tabs.setupWithViewPager(pager);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // Editor action events are reduced to their action id, and only IME_ACTION_SEARCH passes.
        // It only hides the keyboard, because queries reach the presenter through text changes in
        // onResume.
        RxTextView.editorActionEvents(searchText).map(TextViewEditorActionEvent::actionId)
                  .filter(actionId -> (actionId == EditorInfo.IME_ACTION_SEARCH))
                  .compose(RxUtils.throttle300())
                  .compose(bindToLifecycle())
                  .subscribe(x -> hideKeyboard(x), this::handleError);

        // Current-location taps go to connectLocationApi; errors from either stream go to
        // handleError.
        RxView.clicks(searchCurrentLocationBtn)
              .compose(RxUtils.throttle300())
              .compose(bindToLifecycle())
              .subscribe(this::connectLocationApi, this::handleError);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The text-change stream is handed to the presenter again on each resume and bound with
        // bindToLifecycle. RxBinding's textChanges emits the current text on subscription, so the
        // presenter sees the existing query right away.
        presenter.subscribeToQuery(RxTextView.textChanges(searchText).compose(bindToLifecycle()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before the default handling, so it is also closed when the
        // toolbar's back arrow is tapped.
        KeyboardUtils.hideKeyboard(inputMethodManager, this);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a client that is connected or still connecting is disconnected. It stays in the
        // field and is replaced on the next tap.
        if (apiClient != null && (apiClient.isConnected() || apiClient.isConnecting())) {
            apiClient.disconnect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an intent is ignored entirely, including a location settings result.
        if (data == null) {
            return;
        }

        LocationSettingsStates.fromIntent(data);
        // 2040 is the request code used for the location settings resolution
        if (requestCode == 2040 && resultCode == RESULT_OK) {
            // Accepting the settings change leads to the same clearSelection call as
            // onSettingsSatisfied.
            presenter.clearSelection();
        }
    }

    @Override
    public void setLocationName(String cityName) {
        // A blank name hides the label instead of showing empty text.
        if (!StringUtils.isBlank(cityName)) {
            searchCurrentLocationText.setVisibility(View.VISIBLE);
            searchCurrentLocationText.setText(cityName);
        } else {
            searchCurrentLocationText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showResults(Pair<List<Search>, List<Search>> results) {
        // The empty state is shown only when both the locations list and the properties list are
        // empty; one non-empty list is enough to show the tabs.
        if (results.first.size() <= 0 && results.second.size() <= 0) {
            showNoResults();
        } else {
            suggestionsContainer.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        // The pager gets the results in both branches, so each tab's fragment updates its own
        // header text. The current field text is passed as the query that each SearchAdapter
        // highlights.
        pagerAdapter.setResults(results, searchText.getText().toString());
    }

    @Override
    public void showNoResults() {
        suggestionsContainer.setVisibility(View.VISIBLE);
        pager.setVisibility(View.GONE);
        tabs.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    @Override
    public void showSelectedPrediction(PlacePrediction selection) {
        KeyboardUtils.hideKeyboard(inputMethodManager, searchText);
        // Puts the chosen description in the field, or clears it for null, and then closes the
        // screen.
        searchText.setText(selection != null ? selection.description() : null);
        finish();
    }

    @Override
    public void showRecentSearches(LinkedList<Search> recents) {
        recentSearchAdapter.setItems(recents);
        recentSearchList.setVisibility(View.VISIBLE);
        recentSearchTitleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Hides only the recents list and its title; the suggestion and pager views keep their
        // current visibility.
        recentSearchList.setVisibility(View.GONE);
        recentSearchTitleText.setVisibility(View.GONE);
    }

    @Override
    public void showError() {}

    /**
     * Without location permission, this hides the keyboard, requests permission and does nothing
     * more on this tap. With permission, it disconnects any previous client, builds and connects a
     * new one, and passes the activity as the LocationSettingsListener to the settings check.
     */
    void connectLocationApi(Void aVoid) {
        if (!LocationUtils.hasLocationPermission(this)) {
            KeyboardUtils.hideKeyboard((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE), this);
            LocationUtils.requestLocationPermission(this);
        } else {
            if (apiClient != null) {
                apiClient.disconnect();
            }
            apiClient = apiClientBuilder.build();
            apiClient.connect();
            LocationUtils.checkLocationSettings(locationRequest, apiClient, this);
        }
    }

    @Override
    public void bind(Search search, SearchAdapter.AutocompleteViewHolder holder) {
        // Suggestion taps from the result fragments arrive here, because each fragment casts its
        // activity to SuggestionClickListener in onAttach.
        presenter.selectSearch(search);
    }

    /**
     * The action id is ignored; the parameter exists only to fit the subscriber signature.
     */
    private void hideKeyboard(Integer x) {
        KeyboardUtils.hideKeyboard(inputMethodManager, searchText);
    }

    @Override
    public void onResolutionRequired(Status status) {
        // Both settings outcomes that stop the location search are recorded with trackMapNotFound.
        locationTracker.trackMapNotFound();
        Timber.d("## Location Status - Resolution Required");
        try {
            // onActivityResult matches this request code and clears the selection once the user
            // accepts the change.
            status.startResolutionForResult(this, 2040);
        } catch (IntentSender.SendIntentException e) {}
    }

    @Override
    public void onSettingsUnavailable() {
        locationTracker.trackMapNotFound();
        Timber.d("## Location Status - Settings Change Unavailable");
    }

    @Override
    public void onSettingsSatisfied() {
        Timber.d("## Location Status - Success");
        // Satisfied settings lead to clearSelection on the presenter, the same call that follows
        // an accepted resolution in onActivityResult.
        presenter.clearSelection();
    }
}
