/*
 * Screen for editing the signed-in user's postal address, acting as the EditAddressView that
 * EditAddressPresenter drives. onCreate asks the presenter to load countries, states and the user,
 * and the presenter answers through showCountries, showStates and showUser. Each resume rebinds
 * the text fields as streams so the presenter can track their values and toggle the done menu
 * item, whose clicks call onDoneClicked. A button opens AddressAutocompleteActivity; its result is
 * stored in onActivityResult and applied in the next onResume through addressResultPending.
 * picChoice swaps googleAddressText out for the individual address fields.
 */
package com.my6.android.ui.home.settings.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ViewCollections;

import com.google.android.material.snackbar.Snackbar;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.ViewVisibility;
import com.my6.android.ui.widget.SpinnerEditText;

import java.util.List;

public class EditAddressActivity extends LoaderActivity<EditAddressPresenter, EditAddressView> implements
        EditAddressView {

    /**
     * onActivityResult handles only results that carry this request code.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 1000;

    /**
     * View fields are package-visible so EditAddressActivity_ViewBinding can assign them and clear
     * them again.
     */
    Toolbar toolbar;
    EditText googleAddressText;
    EditText addressText;
    EditText address2Text;
    EditText cityText;
    SpinnerEditText countrySpinner;
    SpinnerEditText stateSpinner;
    EditText postalCodeText;
    /**
     * Overlays on the country and state spinners; their content descriptions announce the current
     * selection.
     */
    View selectCountry;
    View selectState;

    TextView btnAddAddress;

    /**
     * The six fields that picChoice makes visible together: address, address2, city, country,
     * state and postal code.
     */
    List<View> addressViews;

    /**
     * Set in onCreateOptionsMenu; setDoneEnabled uses it without a null check, so it must exist
     * before the presenter reports form validity.
     */
    private MenuItem doneMenuItem;
    private ActivityInjector injector;
    private ArrayAdapter<StateBrite> stateAdapter;
    private ArrayAdapter<CountryBrite> countryAdapter;
    /**
     * True when onActivityResult has received an autocomplete result that onResume has yet to
     * handle.
     */
    private boolean addressResultPending;
    /**
     * Address from the last successful autocomplete result; the manual-entry result sets it to
     * null.
     */
    private FormattedAddress autocompleteAddress;

    @Override
    protected void initViews() {
        // Builds a subcomponent from the app component with an ActivityModule for this screen,
        // then injects this activity.
        injector = MotelSixApp
                .get(this)
                .appComponent()
                .plus(new ActivityModule(this));

        injector.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithFormat(toolbar, R.string.edit_address, R.drawable.ic_arrow_back_white);

        // Starts the zipped load of countries, states and user; the presenter ignores the call
        // while a load is still running.
        presenter.loadData();

        // Marks address, city, postal code and the autocomplete field as required for
        // accessibility; address2 stays unmarked.
        markRequiredFields();
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Clicks pass through RxUtils.debounce300 before the autocomplete screen opens, and the
        // subscription ends with the lifecycle binding.
        com.jakewharton.rxbinding.view.RxView.clicks(btnAddAddress)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::onAutocompleteClick, this::handleError);

        // The form is rebound on every resume, so the presenter gets fresh text-change streams
        // each time; each ends at the pause.
        presenter.bindForm(
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(addressText).compose(bindToLifecycle()),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(address2Text).compose(bindToLifecycle()),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(cityText).compose(bindToLifecycle()),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(countrySpinner).compose(bindToLifecycle()),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(stateSpinner).compose(bindToLifecycle()),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(postalCodeText).compose(bindToLifecycle()));
    }

    /**
     * Clears focus from googleAddressText first, then opens the autocomplete screen.
     */
    private void onAutocompleteClick(Void aVoid) {
        googleAddressText.clearFocus();
        AddressAutocompleteActivity.start(this);
    }

    @Override
    protected void onPresenterLoaded(EditAddressPresenter presenter) {
        super.onPresenterLoaded(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applies an autocomplete result here, after onActivityResult has run, then clears the
        // flag so a later resume does not refill the fields. Manual entry leaves
        // autocompleteAddress null, so nothing is filled.
        if (addressResultPending && autocompleteAddress != null) {
            fillAddress(autocompleteAddress);
            addressResultPending = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so that inflating again does not add a second check mark.
        menu.clear();

        getMenuInflater().inflate(R.menu.check_mark, menu);

        doneMenuItem = menu.findItem(R.id.action_done);
        // Starts disabled until the presenter's form validation enables it.
        doneMenuItem.setEnabled(false);

        // Bound until DESTROY, not to the resume binding, because the menu item is created once
        // and outlives each pause.
        com.jakewharton.rxbinding.view.RxMenuItem.clicks(doneMenuItem)
                .compose(RxUtils.debounce300())
                .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(presenter::onDoneClicked, this::handleError);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public Context getContext() {
        // Gives the presenter a Context for string lookups such as the loading message.
        return this;
    }

    @Override
    public void setDoneEnabled(boolean enabled) {
        // doneMenuItem must already be set by onCreateOptionsMenu.
        doneMenuItem.setEnabled(enabled);
    }

    /**
     * Launches this screen from a fragment; the caller receives RESULT_OK with either a "message"
     * or a "status" extra in its onActivityResult.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), EditAddressActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showCountries(List<CountryBrite> countries) {
        // Each new list arrives with a new adapter that replaces the previous one.
        countryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries);
        countrySpinner.setAdapter(countryAdapter);

        // On selection, the spinner text and the overlay's content description both show the
        // chosen description.
        countrySpinner.setOnItemSelectedListener((parent, position) -> {
            CountryBrite country = (CountryBrite) parent;
            countrySpinner.setText(country.description());
            selectCountry.setContentDescription(
                    getString(R.string.ada_selected_country, country.description()));
        });
    }

    @Override
    public void showStates(List<StateBrite> states) {
        // Same pattern as showCountries: a fresh adapter and a listener that updates both the text
        // and the overlay description.
        stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, states);
        stateSpinner.setAdapter(stateAdapter);

        stateSpinner.setOnItemSelectedListener((parent, position) -> {
            StateBrite state = (StateBrite) parent;
            stateSpinner.setText(state.description());
            selectState.setContentDescription(
                    getString(R.string.ada_selected_state, state.description()));
        });
    }

    private void markRequiredFields() {

        AccessibilityUtilsKt.setHintTextForAccessibility(googleAddressText,
                getString(R.string.ada_required_label, getString(R.string.hint_google_address)));

        AccessibilityUtilsKt.setHintTextForAccessibility(addressText,
                getString(R.string.ada_required_label, getString(R.string.hint_address)));

        AccessibilityUtilsKt.setHintTextForAccessibility(cityText,
                getString(R.string.ada_required_label, getString(R.string.hint_city)));

        AccessibilityUtilsKt.setHintTextForAccessibility(postalCodeText,
                getString(R.string.ada_required_label, getString(R.string.hint_zip)));
    }

    /**
     * Leaves address2Text untouched and empties the other five fields, which the presenter's text
     * bindings then see as blank.
     */
    private void clearAddressFields() {
        addressText.setText("");
        postalCodeText.setText("");
        cityText.setText("");
        countrySpinner.setText("");
        stateSpinner.setText("");
    }

    private void fillAddress(FormattedAddress address) {
        addressText.setText(address.getLine1());
        postalCodeText.setText(address.getPostalCode());
        cityText.setText(address.getState());
        countrySpinner.selectItemByText(address.getCity());
        stateSpinner.selectItemByText(address.getCountryCode());
    }

    @Override
    public void finishWithUserInactive() {
        // Reports the inactive-user case to the caller through a "status" extra, still with
        // RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("status", "user inactive"));
        finish();
    }

    @Override
    public void showError(String message) {
        // showError and showSnackbar both show a long snackbar anchored on the toolbar.
        Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void navigateBack() {
        // The caller's result carries the successful-update message; onBackPressed then closes the
        // screen.
        setResult(RESULT_OK, new Intent().putExtra("message", getString(R.string.successful_update)));
        onBackPressed();
    }

    @Override
    public void setCountryText(String countryCode) {
        // Receives the description that the presenter's selectCountry found for a code.
        countrySpinner.selectItemByText(countryCode);
    }

    @Override
    public void setStateText(String stateCode) {
        stateSpinner.selectItemByText(stateCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches reveal the address fields and set addressResultPending; only the success
        // branch keeps an address for onResume to fill.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            timber.log.Timber.d("## autoCompleteResult");
            // A null data intent with RESULT_OK would throw here.
            autocompleteAddress = data.getParcelableExtra("autocomplete");
            picChoice();
            addressResultPending = true;

        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE && resultCode == 1000) {
            // the user chose to enter the address manually
            timber.log.Timber.d("## enterManuallyResult");
            autocompleteAddress = null;
            clearAddressFields();
            picChoice();
            addressResultPending = true;
        }
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showUser(FSUser user) {
        // A user equal to a fresh FSUser, which the presenter uses when nobody is logged in, means
        // there is nothing to show, and the fields stay as they are.
        FSUser emptyUser = new FSUser();
        if (user.equals(emptyUser)) {
            return;
        }
        picChoice();
        FSUser.Address address = user.getAddress();
        addressText.setText(user.getAddress1());
        address2Text.setText(user.getAddress2());
        cityText.setText(address.getCity());
        // Country and state go through the presenter, which maps the codes to descriptions from
        // its cached lists; showInitialData calls showUser after both lists are shown.
        presenter.selectCountry(address.getCountry().getCode());
        presenter.selectState(address.getState().getCode());
        postalCodeText.setText(address.getPostalCode());
    }

    /**
     * Shows all six address fields and hides the autocomplete field; it runs for a loaded user and
     * after either autocomplete result.
     */
    private void picChoice() {
        ViewCollections.set(addressViews, ViewVisibility.VISIBILITY, View.VISIBLE);
        googleAddressText.setVisibility(View.GONE);
    }
}
