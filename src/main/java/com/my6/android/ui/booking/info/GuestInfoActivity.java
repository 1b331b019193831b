/*
 * Collects a guest's name, contact details, address, special requests and pet choice for a
 * booking, and hands them back to the caller as an activity result. The static starters put
 * optional prefill extras ("user" or "profile") plus "check_user" and "guest_comments" on the
 * intent. onCreate splits the incoming comments into a pets flag and special requests for the
 * presenter. onAfterResume feeds every field's text stream into presenter.validateForm, which
 * enables the done item. showLocations fills the country and state pickers and then prefills from
 * an extra. The manual address block stays hidden until an autocomplete result or a prefill calls
 * showManualAddressFields.
 */
package com.my6.android.ui.booking.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ViewCollections;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.di.Injector;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.ViewVisibility;
import com.my6.android.ui.widget.SpinnerEditText;
import com.my6.android.util.StringUtils;

import rx.Observable;

import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * Activity with guest info input form
 */
public class GuestInfoActivity extends LoaderActivity<GuestInfoPresenter, GuestInfoView> implements GuestInfoView {

    /**
     * These view fields are filled by GuestInfoActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    Toolbar toolbar;
    EditText firstNameText;
    TextInputLayout firstNameTil;
    EditText lastNameText;
    TextInputLayout lastNameTil;
    EditText emailText;
    TextInputLayout emailTil;
    EditText phoneText;
    TextInputLayout phoneTil;
    EditText googleAddressText;
    EditText addressText;
    TextInputLayout addressTil;
    EditText address2Text;
    TextInputLayout address2Til;
    EditText cityText;
    TextInputLayout cityTil;
    SpinnerEditText countrySpinner;
    SpinnerEditText stateSpinner;
    EditText zipText;
    TextInputLayout zipTil;
    View googleAdddressField;
    TextView btnAddComments;
    TextView btnPetPolicy;
    Switch petSwitch;
    View selectCountryOverlay; // We are setting Content Description dynamically
    View selectStateOverlay; // We are setting Content Description dynamically
    /**
     * Holds the twelve views of the manual address block, both the inputs and their wrappers plus
     * the two picker overlays, so they can be hidden or shown together.
     */
    List<View> addressViews;
    /**
     * Filled by component.inject in initViews and stays null until that runs.
     */
    @Inject MotelTracker analytics;
    @Inject SessionManager userManager;
    @Inject LanguagePreference userStore;

    /**
     * Built in initViews, and also handed out through getSystemService so Injector lookups can
     * find it.
     */
    private GuestInfoComponent component;
    private MenuItem doneMenuItem;
    /**
     * Sent back under "has_account" in both the RESULT_OK and the RESULT_CANCELED intents.
     */
    private boolean hasAccount = false;
    private boolean hasPets = false;
    /**
     * Set by populateFromProfile so that a later showLocations call does not refill the form from
     * the profile and overwrite the user's edits.
     */
    private boolean profileLoaded = false;
    private String guestComments = "";

    @Override
    protected void initViews() {
        component = MotelSixApp.get(this).getAppComponent().plus(new GuestInfoModule());
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guest_info;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    /**
     * Reads the comments extra, seeds the presenter, sets accessibility text and hides the manual
     * address block before the user sees the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar, getString(R.string.title_guest_info));
        getIntent().getBooleanExtra("check_user", false);
        guestComments = getIntent().getStringExtra("guest_comments");

        // The "guest_comments" extra may be absent, and then the presenter keeps its own defaults.
        if (null != guestComments) {
            // The marker includes a leading space, so it only matches when it follows other text
            // or a space.
            hasPets = guestComments.contains(" Traveling with pets Maximum of two (2) per room.");
            presenter.setTravelingWithPets(hasPets);

            if (hasPets) {
                // Everything from the marker onward is dropped. For example, "Late checkin
                // Traveling with pets Maximum of two (2) per room." gives index 12 and special
                // requests "Late checkin".
                int petsIncludedIndex = guestComments.indexOf(" Traveling with pets Maximum of two (2) per room.");
                presenter.setSpecialRequests(guestComments.substring(0, petsIncludedIndex));
            } else {
                presenter.setSpecialRequests(guestComments);
            }
        }

        setAccessibilityLabels();

        // These are only the starting descriptions; showLocations swaps in the selected country or
        // state once the user picks one.
        selectCountryOverlay.setContentDescription(getString(R.string.ada_select_country));
        selectStateOverlay.setContentDescription(getString(R.string.ada_select_state));

        // The manual address fields start hidden, and only showManualAddressFields reveals them.
        ViewCollections.set(addressViews, ViewVisibility.VISIBILITY, View.GONE);

        // On API 25 and lower, focus starts on the toolbar's home item and forward focus from the
        // pet policy button returns to the toolbar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            toolbar.requestChildFocus(findViewById(android.R.id.home), null);
            btnPetPolicy.setNextFocusForwardId(R.id.toolbar);
        }
    }

    /**
     * Each hint is wrapped in the ada_required_label format, so screen readers announce the field
     * as required.
     */
    private void setAccessibilityLabels() {
        AccessibilityUtilsKt.setHintTextForAccessibility(firstNameText, getString(R.string.ada_required_label, getString(R.string.hint_first_name)));
        AccessibilityUtilsKt.setHintTextForAccessibility(lastNameText, getString(R.string.ada_required_label, getString(R.string.hint_last_name)));
        AccessibilityUtilsKt.setHintTextForAccessibility(emailText, getString(R.string.ada_required_label, getString(R.string.hint_email)));
        AccessibilityUtilsKt.setHintTextForAccessibility(phoneText, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
        AccessibilityUtilsKt.setHintTextForAccessibility(googleAddressText, getString(R.string.ada_required_label, getString(R.string.hint_google_address)));
        AccessibilityUtilsKt.setHintTextForAccessibility(addressText, getString(R.string.ada_required_label, getString(R.string.hint_address)));
        AccessibilityUtilsKt.setHintTextForAccessibility(address2Text, getString(R.string.ada_required_label, getString(R.string.hint_address2)));
        AccessibilityUtilsKt.setHintTextForAccessibility(cityText, getString(R.string.ada_required_label, getString(R.string.hint_city)));
        AccessibilityUtilsKt.setHintTextForAccessibility(zipText, getString(R.string.ada_required_label, getString(R.string.hint_zip)));
    }

    /**
     * Wires all field streams and click handlers each time the activity resumes. Every
     * subscription except validation uses bindToLifecycle, which ends it at the matching lifecycle
     * event.
     */
    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        Intent intent = getIntent();
        // The form counts as optional only when a prefill extra was supplied. startWithUserInfo
        // omits "user" for a null userInfo, which leaves this false.
        boolean optional = intent.hasExtra("user") || intent.hasExtra("profile");
        presenter.setOptional(optional);

        // Validate all inputs
        Observable<CharSequence> validateObs = optional
              ? RxTextView.textChanges(emailText)
              : RxTextView.textChanges(emailText).skip(1);
        // Uses all ten text streams. textChanges emits the current text on subscribe, so in the
        // required case skip(1) keeps email from being judged before the user types. The resulting
        // booleans drive enableSubmit on the main thread.
        presenter.validateForm(
                RxTextView.textChanges(firstNameText),
                RxTextView.textChanges(lastNameText),
                validateObs,
                RxTextView.textChanges(phoneText),
                RxTextView.textChanges(addressText),
                RxTextView.textChanges(address2Text),
                RxTextView.textChanges(cityText),
                RxTextView.textChanges(zipText),
                RxTextView.textChanges(countrySpinner),
                RxTextView.textChanges(stateSpinner)
        )
              .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY)) // automagically unsubs
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(this::enableSubmit, this::handleError);

        // Open address autocomplete
        RxView.clicks(googleAddressText)
              .compose(RxUtils.throttle300())
              .compose(bindToLifecycle())
              .subscribe(e -> openAddressAutocomplete(e), this::handleError);

        // Open address autocomplete on focus unless accessibility is enabled
        RxView.focusChanges(googleAddressText)
            .compose(RxUtils.throttle300())
            .compose(bindToLifecycle())
            .subscribe(f -> {if (f && !isAccessibilityEnabled())  openAddressAutocomplete(null);} , this::handleError);

        // Open guest comments
        RxView.clicks(btnAddComments)
              .compose(RxUtils.throttle300())
              .compose(bindToLifecycle())
              .subscribe(e -> openGuestComments(e), this::handleError);

        // Open pet policy
        RxView.clicks(btnPetPolicy)
              .compose(RxUtils.throttle300())
              .compose(bindToLifecycle())
              .subscribe(e -> openPetPolicy(e), this::handleError);

        // Reads the switch state after each click, records it in analytics, then stores it in the
        // presenter, which onResume reads back into the switch.
        RxView.clicks(petSwitch)
            .compose(RxUtils.throttle300())
            .compose(bindToLifecycle())
            .map(e -> petSwitch.isChecked())
            .doOnNext(isChecked -> analytics.trackPetsToggle(isChecked))
            .subscribe(isChecked -> presenter.setTravelingWithPets(isChecked), this::handleError);

        // Handle selecting elements
        RxView.clicks(selectCountryOverlay)
              .compose(RxUtils.throttle300())
              .compose(bindToLifecycle())
              .subscribe(e -> countrySpinner.callOnClick(), this::handleError);

        // Handle selecting elements
        RxView.clicks(selectStateOverlay)
              .compose(RxUtils.throttle300())
              .compose(bindToLifecycle())
              .subscribe(e -> stateSpinner.callOnClick(), this::handleError);
    }

    /**
     * Returns the entered info, the presenter's special-requests text and hasAccount to the caller
     * with RESULT_OK, then closes.
     */
    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
        Timber.d("## doSubmit");
        analytics.trackGuestInfoSubmitted();
        setResult(RESULT_OK, new Intent()
              .putExtra("user_info", userInfo)
              .putExtra("guest_comments", presenter.getSpecialRequestsText())
              .putExtra("has_account", hasAccount));
        finish();
    }

    /**
     * Returns the component when the service name matches Injector's key for GuestInfoComponent;
     * every other name goes to the default lookup.
     */
    @Override
    public Object getSystemService(String name) {
        if (Injector.matchesService(name, GuestInfoComponent.class)) return component;
        return super.getSystemService(name);
    }

    /**
     * An error shows only while invalid; setting it to null clears the message.
     */
    @Override
    public void setPhoneValid(boolean valid) {
        phoneTil.setErrorEnabled(!valid);
        phoneTil.setError(valid ? null : getString(R.string.error_phone));
    }

    /**
     * Handles results by request and result code. The first branch that matches wins, so the order
     * of the checks matters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the FormattedAddress from the "autocomplete" extra and fills the address fields.
        // The country is looked up asynchronously through the presenter and selected by its
        // display text.
        if (requestCode == 1000 &&
              resultCode == RESULT_OK) {
            Timber.d("## autoCompleteResult");
            FormattedAddress address = data.getParcelableExtra("autocomplete");
            addressText.setText(address.getLine1());
            zipText.setText(address.getPostalCode());
            cityText.setText(address.getState());

            String countryCode = address.getLine2();
            presenter.getCountryDescription(countryCode)
                  .compose(bindToLifecycle())
                  .subscribe(countrySpinner::selectItemByText, this::handleError);
            stateSpinner.selectItemByText(address.getCountryCode());
            // Reveals the manual address block so the filled values can be seen and edited.
            showManualAddressFields();
        } else if (requestCode == 2000 &&
              resultCode == RESULT_OK) {
            String comments = data.getStringExtra("guest_comments");
            analytics.trackGuestCommentsSubmitted();
            Timber.d("## onActivityResult - REQUEST_GUEST_COMMENTS %s", comments);
            presenter.setSpecialRequests(comments);
        } else if (requestCode == 1100 &&
              resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (2000 == requestCode &&
              resultCode == RESULT_OK) {
            String comments = data.getStringExtra("guest_comments");
            analytics.trackGuestCommentsSubmitted();
            Timber.d("## onActivityResult - REQUEST_GUEST_COMMENTS %s", comments);
            presenter.setSpecialRequests(comments);
        } else if (resultCode == 1000 &&
              requestCode == 1000) {
            Timber.d("## enterManuallyResult");
            showManualAddressFields();
        }
    }

    /**
     * Even on cancel the caller still receives has_account.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putExtra("has_account", hasAccount));
        finish();
    }

    /**
     * The menu is cleared first so that re-creating it does not add the check mark twice. The done
     * item starts disabled until validation enables it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);

        doneMenuItem = menu.findItem(R.id.action_done);
        doneMenuItem.setEnabled(false);
        // Done clicks are throttled and stay bound until DESTROY, passing each click to
        // presenter.submit.
        RxMenuItem.clicks(doneMenuItem)
              .compose(RxUtils.throttle300())
              .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
              .subscribe(presenter::submit, this::handleError);

        return true;
    }

    /**
     * Refreshes the submit state and sets the switch from the presenter's pets flag, which
     * onCreate seeded from the comments.
     */
    @Override
    protected void onResume() {
        super.onResume();

        presenter.updateSubmitButton();
        petSwitch.setChecked(presenter.isTravelingWithPets());
    }

    /**
     * Switches the comments button label between the edit and add strings.
     */
    @Override
    public void setSubmitEnabled(boolean enable) {
        btnAddComments.setText(enable ? R.string.edit : R.string.add);
    }

    @Override
    public void setEmailValid(boolean valid) {
        emailTil.setErrorEnabled(!valid);
        emailTil.setError(valid ? null : getString(R.string.error_email));
    }

    @Override
    public void setLastNameValid(boolean valid) {
        lastNameTil.setErrorEnabled(!valid);
        lastNameTil.setError(valid ? null : getString(R.string.error_last_required));
    }

    @Override
    public void setFirstNameValid(boolean valid) {
        firstNameTil.setErrorEnabled(!valid);
        firstNameTil.setError(valid ? null : getString(R.string.error_first_required));
    }

    /**
     * Toggles the done item that onCreateOptionsMenu created.
     */
    private void enableSubmit(boolean enable) {
        Timber.d("### enableSubmit() called with: enable = [" + enable + "]");
        doneMenuItem.setEnabled(enable);
    }

    /**
     * Open the pet policy page in a browser.
     */
    private void openPetPolicy(Void aVoid) {
        // Opens the pet policy URL from a string resource in any app that handles ACTION_VIEW.
        Uri uri = Uri.parse(getString(R.string.pet_friendly_policy_url));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Launches with request code 2000 and the current special requests; onActivityResult receives
     * the edited text back.
     */
    private void openGuestComments(Void aVoid) {
        GuestCommentsActivity.start(this, 2000, presenter.getSpecialRequests());
    }

    /**
     * The argument is ignored, so the click path (Void) and the focus path (null) can both call
     * this.
     */
    private void openAddressAutocomplete(Void v) {
        AddressAutocompleteActivity.start(this);
    }


    /**
     * Shows the address views, hides the autocomplete field and its wrapper, then moves both input
     * focus and accessibility focus to the first address line.
     */
    private void showManualAddressFields() {
        ViewCollections.set(addressViews, ViewVisibility.VISIBILITY, View.VISIBLE);
        googleAddressText.setVisibility(View.GONE);
        googleAdddressField.setVisibility(View.GONE);

        addressText.requestFocus();
        addressText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * Fill guest info from the signed-in user's profile
     */
    private void populateFromProfile() {
        // profileLoaded is set even when no user is stored, so the profile is tried only once.
        FSUser fsUser = userManager.getUser();
        profileLoaded = true;
        if (null != fsUser) {
            firstNameText.setText(StringUtils.toTitleCase(fsUser.getName().getFirstName()));
            lastNameText.setText(StringUtils.toTitleCase(fsUser.getName().getLastName()));
            emailText.setText(fsUser.getEmail());
            phoneText.setText(fsUser.getPhone1());

            // Address fields are filled, and the block revealed, only when the first address line
            // is not blank. Country and state codes are turned into descriptions asynchronously
            // before they are selected.
            if (StringUtils.isNotBlank(fsUser.getAddress1())) {
                addressText.setText(StringUtils.toTitleCase(fsUser.getAddress1()));
                address2Text.setText(StringUtils.toTitleCase(fsUser.getAddress2()));
                cityText.setText(StringUtils.toTitleCase(fsUser.getAddress().getCity()));
                presenter.getCountryDescription(fsUser.getAddress().getCountry().getCode())
                        .compose(bindToLifecycle())
                        .subscribe(countrySpinner::selectItemByText, this::handleError);
                presenter.getStateDescription(fsUser.getAddress().getState().getCode())
                        .compose(bindToLifecycle())
                        .subscribe(stateSpinner::selectItemByText, this::handleError);

                zipText.setText(fsUser.getAddress().getPostalCode());
                showManualAddressFields();
            }
        }
    }

    /**
     * Extract guest info from passed LocalUserInfo object
     *
     * @param bundle with LocalUserInfo
     */
    private void populateFromUserInfo(Bundle bundle) {
        // Reads the "user" parcelable; a missing or null value leaves the form empty.
        LocalUserInfo userInfo = bundle.getParcelable("user");
        if (null != userInfo) {
            firstNameText.setText(StringUtils.toTitleCase(userInfo.getFirstName()));
            lastNameText.setText(StringUtils.toTitleCase(userInfo.getLastName()));
            emailText.setText(userInfo.getMiddleName());
            phoneText.setText(userInfo.getPhoneType1());

            // As with the profile, the address block is filled and revealed only when the first
            // address line is not blank.
            if (StringUtils.isNotBlank(userInfo.getAddress1())) {
                addressText.setText(StringUtils.toTitleCase(userInfo.getAddress1()));
                address2Text.setText(StringUtils.toTitleCase(userInfo.getAddress2()));
                cityText.setText(StringUtils.toTitleCase(userInfo.getCity()));
                presenter.getCountryDescription(userInfo.getLastName2())
                        .compose(bindToLifecycle())
                        .subscribe(countrySpinner::selectItemByText, this::handleError);
                presenter.getStateDescription(userInfo.getPassword())
                        .compose(bindToLifecycle())
                        .subscribe(stateSpinner::selectItemByText, this::handleError);

                zipText.setText(userInfo.getPostalCode());
                showManualAddressFields();
            }
        }
    }

    /**
     * Called with the country and state lists. Picking an item writes its description into the
     * picker's text, which feeds the validation stream, and updates the overlay's spoken
     * description.
     */
    @Override
    public void showLocations(List<CountryBrite> countryList, List<StateBrite> stateList) {
        ArrayAdapter<CountryBrite> countryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countryList);
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setOnItemSelectedListener((item, position) -> {
            CountryBrite country = (CountryBrite) item;
            countrySpinner.setText(country.description());
            selectCountryOverlay.setContentDescription(getString(R.string.ada_selected_country, country.description()));
        });

        ArrayAdapter<StateBrite> stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, stateList);
        stateSpinner.setAdapter(stateAdapter);
        stateSpinner.setOnItemSelectedListener((item, position) -> {
            StateBrite state = (StateBrite) item;
            stateSpinner.setText(state.description());
            selectStateOverlay.setContentDescription(getString(R.string.ada_selected_state, state.description()));
        });

        // A "user" extra takes priority over "profile", and the profile fill runs only until
        // profileLoaded is set.
        Bundle bundle = getIntent().getExtras();
        if (null!=bundle && bundle.containsKey("user")) {
            populateFromUserInfo(bundle);
        } else if (!profileLoaded && null!=bundle && bundle.containsKey("profile")) {
            populateFromProfile();
        }
    }

    /**
     * Start activity with FSUser object contents pre-filled
     *
     * @param fragment             to start activity from
     * @param fsUser               for pre-filling fields
     * @param hasAccount           passed as the check_user extra
     * @param guestSpecialRequests for pre-filling comments
     * @param requestCode          for fragment result handler
     */
    public static void startWithProfile(Fragment fragment,
                                        FSUser fsUser,
                                        boolean hasAccount,
                                        String guestSpecialRequests,
                                        int requestCode) {
        // Puts the profile, the account flag and the comments on the intent; a "profile" key makes
        // the form optional in onAfterResume.
        Intent i = (new Intent(fragment.getActivity(), GuestInfoActivity.class))
              .putExtra("profile", fsUser)
              .putExtra("check_user", hasAccount)
              .putExtra("guest_comments", guestSpecialRequests);
        fragment.startActivityForResult(i, requestCode);
    }

    /**
     * Start activity with LocalUserInfo object contents pre-filled
     *
     * @param fragment             to start activity from
     * @param userInfo             for pre-filling fields
     * @param hasAccount           passed as the check_user extra
     * @param specialRequests      for pre-filling comments
     * @param requestCode          for fragment result handler
     */
    public static void startWithUserInfo(Fragment fragment,
                                         LocalUserInfo userInfo,
                                         boolean hasAccount,
                                         String specialRequests,
                                         int requestCode) {
        // "user" is added only when userInfo is non-null, so a null value starts an empty,
        // required form.
        Intent i = (new Intent(fragment.getActivity(), GuestInfoActivity.class));
        if (null != userInfo) i.putExtra("user", userInfo);
        i.putExtra("check_user", hasAccount);
        i.putExtra("guest_comments", specialRequests);
        fragment.startActivityForResult(i, requestCode);
    }
}
