/*
 * Address search screen. Text typed into searchText goes to AddressAutocompletePresenter, and its
 * predictions fill a RecyclerView through PlaceAutocompleteAdapter. Tapping a prediction asks the
 * presenter for place details, and the chosen address goes back to the caller as an activity
 * result. initViews builds the screen's component and injects the InputMethodManager, onCreate
 * wires up the list, and onResume and onAfterResume attach lifecycle-bound Rx listeners. The
 * screen finishes with one of three results: RESULT_CANCELED from the home button, RESULT_OK with
 * an "autocomplete" extra, or result code 1000 for manual entry.
 */
package com.my6.android.ui.autocomplete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.util.ViewHolderBinder;
import com.my6.android.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddressAutocompleteActivity extends LoaderActivity<AddressAutocompletePresenter, AddressAutocompleteView>
        implements AddressAutocompleteView,
        ViewHolderBinder<PlacePrediction, PlaceAutocompleteAdapter.AutocompleteViewHolder> {

    /**
     * Filled by AddressAutocompleteActivity_ViewBinding and set back to null by its unbind; they
     * are package-private so that class can write them.
     */
    Toolbar toolbar;
    EditText searchText;
    TextView noResultsView;
    RecyclerView suggestionsList;
    TextView btnEnterManually;
    ProgressBar searchLoader;
    ProgressBar placeDetailsLoader;
    TextView clearTextOverlay;

    /**
     * Package-private so AddressAutocompleteActivity_MembersInjector can assign it when
     * component.inject runs in initViews.
     */
    @Inject InputMethodManager inputMethodManager;

    /**
     * Kept in a field so getSystemService can hand it to code that looks it up by
     * AddressAutocompleteComponent.
     */
    private AddressAutocompleteComponent component;
    private PlaceAutocompleteAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_autocomplete;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    /**
     * Request code 1000 is also the result code set by finishWithEnterManually, so the caller's
     * onActivityResult has to check the result code to tell manual entry apart from RESULT_OK or
     * RESULT_CANCELED.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AddressAutocompleteActivity.class), 1000);
    }

    /**
     * Fragment variant: the result is delivered to the fragment's onActivityResult under the same
     * request code 1000.
     */
    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AddressAutocompleteActivity.class), 1000);
    }

    @Override
    protected void initViews() {
        // The screen's component extends the app component with AddressAutocompleteModule, and it
        // must exist before getSystemService is asked for it.
        component = MotelSixApp.get(this).getComponent()
                .plus(new AddressAutocompleteModule(this));
        component.inject(this);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // Each stream below is composed with bindToLifecycle so its subscription follows the
        // screen's lifecycle, and errors from any of them go to handleError.
        RxView.clicks(btnEnterManually)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::finishWithEnterManually, this::handleError);

        RxView.focusChanges(searchText)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(hasFocus -> {
                    if (hasFocus)
                        KeyboardUtils.showKeyboard(inputMethodManager, searchText);
                    else
                        KeyboardUtils.hideKeyboard(inputMethodManager, searchText);
                }, this::handleError);

        // The clear overlay is shown only when the text is not blank and accessibility is enabled.
        // For example, "abc" with accessibility on gives VISIBLE, while empty text or
        // accessibility off gives GONE. The single & evaluates both sides, but the outcome matches
        // &&.
        RxTextView.textChanges(searchText)
                .map(StringUtils::isNotBlank)
                .map(textNotEmpty -> textNotEmpty & isAccessibilityEnabled() ? View.VISIBLE : View.GONE)
                .compose(bindToLifecycle())
                .subscribe(clearTextOverlay::setVisibility, this::handleError);

        // Clearing the text fires textChanges again, which hides the overlay and also sends the
        // empty text down the presenter's search stream.
        RxView.clicks(clearTextOverlay)
                .compose(bindToLifecycle())
                .subscribe(v -> searchText.setText(""), this::handleError);

        // When accessibility focus lands on the overlay, the keyboard is hidden so it doesn't
        // cover the screen.
        AccessibilityUtilsKt.setAccessibilityFocusListener(clearTextOverlay,
                () -> KeyboardUtils.hideKeyboard(inputMethodManager, searchText));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title, with a back-arrow icon; pressing it arrives in onOptionsItemSelected as
        // android.R.id.home.
        setupToolbarWithIcon(toolbar, null, R.drawable.selectable_arrow_back_blue);

        adapter = new PlaceAutocompleteAdapter();
        suggestionsList.setLayoutManager(new LinearLayoutManager(this));
        suggestionsList.setAdapter(adapter);
        // The activity is the adapter's listener, so tapping a row calls bind below.
        adapter.setListener(this);

        // Opens the keyboard right away so the user can type without tapping the field first.
        KeyboardUtils.showKeyboard(inputMethodManager, searchText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The back arrow cancels the screen with RESULT_CANCELED and no data.
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new lifecycle-bound text stream is handed over on every resume; the presenter keeps
        // the resulting subscription so it can end it in detachView.
        presenter.observeSearchText(RxTextView.textChanges(searchText).compose(bindToLifecycle()));
    }

    @Override
    public void showError() {
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
    }

    @Override
    public void bind(PlacePrediction item, PlaceAutocompleteAdapter.AutocompleteViewHolder holder) {
        presenter.fetchPlaceDetails(item.placeId());
        KeyboardUtils.hideKeyboard(inputMethodManager, searchText);
    }

    @Override
    public void showSearchLoader(boolean show) {
        searchLoader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPlaceDetailsLoading(String loadingText) {
        // The loader stays visible until the presenter calls hidePlaceDetailsLoader, which it does
        // on either a response or an error.
        placeDetailsLoader.setVisibility(View.VISIBLE);
        Toast.makeText(this, loadingText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void returnAddress(FormattedAddress formattedAddress) {
        // The address goes back under the key "autocomplete" with RESULT_OK, and the screen
        // closes.
        Intent result = new Intent();
        result.putExtra("autocomplete", formattedAddress);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void showResults(List<PlacePrediction> newItems) {
        // A null list skips these visibility changes, so the empty state set by showEmpty stays
        // visible; the adapter still receives null.
        if (newItems != null) {
            Timber.d("## showResults() -> %s", newItems.toString());
            suggestionsList.announceForAccessibility(getString(R.string.ada_suggestions_available));
            suggestionsList.setVisibility(View.VISIBLE);
            noResultsView.setVisibility(View.GONE);
        }
        adapter.setItems(newItems);
    }

    @Override
    public void showEmpty() {
        Timber.d("## showEmpty()");
        suggestionsList.announceForAccessibility(getString(R.string.ada_no_suggestions_available));
        suggestionsList.setVisibility(View.GONE);
        noResultsView.setText(R.string.no_results);
        noResultsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlaceDetailsLoader() {
        placeDetailsLoader.setVisibility(View.GONE);
    }

    private void finishWithEnterManually(Void v) {
        // 1000 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller can tell that the
        // user chose to type the address by hand.
        setResult(1000);
        finish();
    }

    @Override
    public Object getSystemService(String name) {
        // Lets code holding this Context reach the screen's component by asking for a service name
        // that Injector.matches accepts; any other name falls back to the normal system services.
        if (Injector.matches(name, AddressAutocompleteComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
