/*
 * Collects a new user's name, up to four phone numbers with types, email and address as step two
 * of sign-up, then moves on to the payment step. The presenter fills the fields and the country
 * and state lists, gets every field's text stream in onAfterResume, and calls the show-error
 * methods, which all go through showFieldError. The address is picked through an autocomplete
 * activity; its result is stored in formattedAddress and addressSelected and written into the
 * fields on the next onResume. The user info held in the injected relay is handed back to the
 * presenter on pause and when state is saved.
 */
package com.my6.android.ui.auth.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ViewCollections;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypeMapper;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.util.ViewVisibility;
import com.my6.android.ui.widget.SpinnerEditText;
import com.my6.android.util.StringUtils;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

import javax.inject.Inject;

public class UserInfoFragment extends LoaderSupportFragment<UserInfoPresenter, UserInfoView> implements UserInfoView {

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    PhoneTypeMapper phoneTypes;

    /**
     * Shared holder of the user info being built; onPause, onSaveInstanceState and onResume all
     * pass its current value to the presenter.
     */
    @Inject
    BehaviorRelay<LocalUserInfo> userInfoProvider;

    Toolbar toolbar;

    NestedScrollView scrollView;

    TextView subHeader;

    View progress2;

    EditText firstNameText;
    TextInputLayout firstNameTil;

    EditText lastNameText;
    TextInputLayout lastNameTil;

    EditText phoneText;
    TextInputLayout phoneTil;

    SpinnerEditText<String> phoneType1Spinner;
    TextInputLayout phoneTypeTil;

    EditText phone2Text;
    TextInputLayout phone2Til;
    TextInputLayout phone2TypeTil;

    SpinnerEditText<String> phoneType2Spinner;

    TextInputLayout phone4TypeTil;


    View phoneLayout2;

    EditText phone3Text;
    TextInputLayout phone3Til;
    SpinnerEditText<String> phoneType3Spinner;
    TextInputLayout phone3TypeTil;

    View phoneLayout3;

    EditText phone4Text;
    TextInputLayout phone4Til;
    SpinnerEditText<String> phoneType4Spinner;


    View phoneLayout4;

    EditText emailText;
    TextInputLayout emailTil;

    EditText googleAddressText;
    TextInputLayout googleAddressTil;

    EditText addressText;
    TextInputLayout addressTil;

    EditText address2Text;

    EditText cityText;
    TextInputLayout cityTil;
    EditText postalCodeText;
    TextInputLayout zipTil;
    SpinnerEditText countrySpinner;
    TextInputLayout countryTil;
    SpinnerEditText stateSpinner;
    TextInputLayout stateTil;

    Button btnNext;

    TextView btnAddPhoneNumber;
    ImageButton btnRemovePhoneNumber2;
    ImageButton btnRemovePhoneNumber3;
    ImageButton btnRemovePhoneNumber4;
    /**
     * Manual address views; hidden when the view is created and shown together by
     * showManualAddressFields.
     */
    List<View> addressViews;

    String errorRequired;

    /**
     * Address from the autocomplete result or from the presenter; while it is non-null, onResume
     * does not ask the presenter to format the address again.
     */
    private FormattedAddress formattedAddress;
    /**
     * Set in onActivityResult and cleared by the next onResume, so an address just picked is
     * written into the fields only once.
     */
    private boolean addressSelected;
    View selectCountry;
    View selectPhoneType1;
    View selectPhoneType2;
    View selectPhoneType3;
    View selectPhoneType4;

    String signUpTitle;
    String step2Of3;
    View selectState;

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    private void setupAccessibilityLabels() {
        AccessibilityUtilsKt.setAccessibilityLabel(firstNameText, getString(R.string.ada_required_label, getString(R.string.hint_first_name)));
        AccessibilityUtilsKt.setAccessibilityLabel(lastNameText, getString(R.string.ada_required_label, getString(R.string.hint_last_name)));
        AccessibilityUtilsKt.setAccessibilityLabel(phoneText, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
        AccessibilityUtilsKt.setAccessibilityLabel(phone2Text, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
        AccessibilityUtilsKt.setAccessibilityLabel(phone3Text, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
        AccessibilityUtilsKt.setAccessibilityLabel(phone4Text, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
        AccessibilityUtilsKt.setAccessibilityLabel(googleAddressText, getString(R.string.ada_required_label, getString(R.string.hint_google_address)));
        AccessibilityUtilsKt.setAccessibilityLabel(addressText, getString(R.string.ada_required_label, getString(R.string.hint_address)));
        AccessibilityUtilsKt.setAccessibilityLabel(address2Text, getString(R.string.ada_required_label, getString(R.string.hint_address2)));
        AccessibilityUtilsKt.setAccessibilityLabel(cityText, getString(R.string.ada_required_label, getString(R.string.hint_city)));
        AccessibilityUtilsKt.setAccessibilityLabel(postalCodeText, getString(R.string.ada_required_label, getString(R.string.hint_zip)));
    }

    /**
     * One adapter of phone-type labels is shared by all four spinners. Each listener writes the
     * chosen label into its spinner and its selector's content description.
     */
    private void setupPhoneTypeSpinners() {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, phoneTypes.getLabels());
        phoneType1Spinner.setAdapter(adapter);
        phoneType2Spinner.setAdapter(adapter);
        phoneType3Spinner.setAdapter(adapter);
        phoneType4Spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        phoneType1Spinner.setOnItemSelectedListener((view, position) -> {
            this.phoneType1Spinner.setText(phoneTypes.getLabels()[position]);
            selectPhoneType1.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
        });
        phoneType2Spinner.setOnItemSelectedListener((view, position) -> {
            this.phoneType2Spinner.setText(phoneTypes.getLabels()[position]);
            selectPhoneType2.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
        });
        phoneType3Spinner.setOnItemSelectedListener((view, position) -> {
            this.phoneType3Spinner.setText(phoneTypes.getLabels()[position]);
            selectPhoneType3.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
        });
        phoneType4Spinner.setOnItemSelectedListener((view, position) -> {
            this.phoneType4Spinner.setText(phoneTypes.getLabels()[position]);
            selectPhoneType4.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
        });
        // Rows one to four start on labels 0 to 3, so each row begins with a different type. The
        // label list must have at least four entries, or getItem(3) throws.
        phoneType1Spinner.selectItemByText(adapter.getItem(0));
        phoneType2Spinner.selectItemByText(adapter.getItem(1));
        phoneType3Spinner.selectItemByText(adapter.getItem(2));
        phoneType4Spinner.selectItemByText(adapter.getItem(3));
    }

    /**
     * Order matters here: the header and spinners are set up first, then the manual address views
     * are hidden. After the labels are set, accessibility focus goes to the toolbar.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupHeader();
        setupPhoneTypeSpinners();

        ViewCollections.set(addressViews, ViewVisibility.VISIBILITY, View.GONE);
        setupAccessibilityLabels();

        toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void setupHeader() {
        getBaseActivity().setupToolbar(toolbar, signUpTitle);
        subHeader.setText(step2Of3);
        subHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step2, 0, 0, 0);
        subHeader.setContentDescription(getString(R.string.ada_signup_step2));
        progress2.setBackgroundResource(R.color.colorPrimaryLight);
    }

    /**
     * Swaps the autocomplete field for the manual address fields and puts focus and accessibility
     * focus on the first address line.
     */
    private void showManualAddressFields() {
        ViewCollections.set(addressViews, ViewVisibility.VISIBILITY, View.VISIBLE);
        googleAddressText.setVisibility(View.GONE);
        addressText.requestFocus();
        addressText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * Clears the second phone row, sets its type back to the first label and hides it, so
     * showAddPhoneError can show it again.
     */
    private void hidePhoneLayout2(Void v) {
        phone2Text.setText(null);
        phoneType2Spinner.setSelection(0);
        phoneLayout2.setVisibility(View.GONE);
    }

    private void hidePhoneLayout3(Void v) {
        phone3Text.setText(null);
        phoneType3Spinner.setSelection(0);
        phoneLayout3.setVisibility(View.GONE);
    }

    @Override
    public void showZipError(@StringRes int errorResId) {
        showFieldError(firstNameTil, errorResId);
    }

    @Override
    public void showCountryError(@StringRes int errorResId) {
        phone3TypeTil.setErrorEnabled(errorResId != 0);
        showFieldError(phone3Til, errorResId);
    }

    @Override
    public void showPhoneError(@StringRes int errorResId) {
        showFieldError(zipTil, errorResId);
    }

    @Override
    public void showEmailError(@StringRes int errorResId) {
        showFieldError(countryTil, errorResId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void initViews() {
        Injector.getComponent(getContext(), AuthComponent.class).inject(this);
    }

    @Override
    public void showBirthdayError(@StringRes int errorResId) {
        showFieldError(addressTil, errorResId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the address autocomplete request; a result code of 1000 means manual entry was chosen
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            timber.log.Timber.d("## autoCompleteResult");
            formattedAddress = data.getParcelableExtra("autocomplete");
            showManualAddressFields();
            addressSelected = true;
        } else if (requestCode == 1000 && resultCode == 1000) {
            timber.log.Timber.d("## enterManuallyResult");
            showManualAddressFields();
            selectState.setContentDescription(getString(R.string.ada_select_state));
            selectCountry.setContentDescription(getString(R.string.ada_select_country));
            addressSelected = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Hands the relay's current user info to the presenter so the entries are kept when the
     * fragment leaves the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.buildUserInfo(userInfoProvider.getValue());
    }

    /**
     * If an address has just been picked, it is written into the fields and the presenter's
     * formatting is skipped. If no address is held yet, the presenter formats one from the relay
     * value, bound to the lifecycle. When an address is held but no pick is pending, neither
     * happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.showSavedUserInfo();
        if (addressSelected && formattedAddress != null) {
            addressSelected = false;
            showFormattedAddress(formattedAddress);
            return;
        }
        if (formattedAddress == null)
            presenter.formatAddress(userInfoProvider.getValue())
                    .compose(bindToLifecycle())
                    .subscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.buildUserInfo(userInfoProvider.getValue());
    }

    /**
     * Passes the text streams of all seventeen fields and spinners to the presenter, then wires
     * the buttons and selectors. Most subscriptions end with the lifecycle; the next button's
     * subscription ends when the view is destroyed.
     */
    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        presenter.bindFields(RxTextView.textChanges(firstNameText),
                RxTextView.textChanges(lastNameText),
                RxTextView.textChanges(emailText),
                RxTextView.textChanges(addressText),
                RxTextView.textChanges(address2Text),
                RxTextView.textChanges(cityText),
                RxTextView.textChanges(postalCodeText),
                RxTextView.textChanges(phoneText),
                RxTextView.textChanges(phone2Text),
                RxTextView.textChanges(phone3Text),
                RxTextView.textChanges(phone4Text),
                RxTextView.textChanges(countrySpinner),
                RxTextView.textChanges(stateSpinner),
                RxTextView.textChanges(phoneType1Spinner),
                RxTextView.textChanges(phoneType2Spinner),
                RxTextView.textChanges(phoneType3Spinner),
                RxTextView.textChanges(phoneType4Spinner)
        );

        RxView.clicks(googleAddressText).compose(RxUtils.throttle300()).compose(bindToLifecycle())
                .subscribe(this::openAddressAutocomplete, this::handleError);
        // Add and remove clicks are debounced and then moved to the main thread, because they
        // change view visibility.
        RxView.clicks(btnAddPhoneNumber).compose(RxUtils.debounce300()).compose(bindToLifecycle()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showAddPhoneError, this::handleError);
        RxView.clicks(btnRemovePhoneNumber2).compose(RxUtils.debounce300()).compose(bindToLifecycle()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::hidePhoneLayout2, this::handleError);
        RxView.clicks(btnRemovePhoneNumber3).compose(RxUtils.debounce300()).compose(bindToLifecycle()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::hidePhoneLayout3, this::handleError);
        RxView.clicks(btnRemovePhoneNumber4).compose(RxUtils.debounce300()).compose(bindToLifecycle()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::hidePhoneLayout4, this::handleError);

        // When the first phone field's keyboard action is Done, the keyboard is hidden through
        // showPhoneKeyboard.
        RxTextView.editorActions(phoneText).filter(actionId -> actionId == EditorInfo.IME_ACTION_DONE).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(this::showPhoneKeyboard, this::handleError);
        RxView.clicks(btnNext).compose(RxUtils.throttle300()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe((rx.functions.Action1<Void>) presenter::onSubmit, this::handleError);
        // Getting focus opens the autocomplete only when accessibility is off. With accessibility
        // on, the field has to be clicked, so moving focus onto it does not open another screen.
        RxView.focusChanges(googleAddressText).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(hasFocus -> {
            if (hasFocus && !isAccessibilityEnabled())
                openAddressAutocomplete(null);
        }, this::handleError);
        // Each selector view passes its click on to the spinner or text field beside it, so
        // tapping the row acts like tapping that control.
        RxView.clicks(selectPhoneType1).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(v -> phoneType1Spinner.callOnClick(), this::handleError);
        RxView.clicks(selectPhoneType2).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(v -> phoneType2Spinner.callOnClick(), this::handleError);
        RxView.clicks(selectPhoneType3).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(v -> phoneType3Spinner.callOnClick(), this::handleError);
        RxView.clicks(selectPhoneType4).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(v -> phoneType4Spinner.callOnClick(), this::handleError);
        RxView.clicks(selectCountry).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(v -> countrySpinner.callOnClick(), this::handleError);
        RxView.clicks(selectState).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(v -> stateSpinner.callOnClick(), this::handleError);
    }

    @Override
    public void showSaveError(@StringRes int errorResId) {
        showFieldError(googleAddressTil, errorResId);
    }

    @Override
    public void showUpdateError(@StringRes int errorResId) {
        showFieldError(cityTil, errorResId);
    }

    /**
     * Hint animations are turned off around bulk setText calls, so floating labels move straight
     * to their place instead of animating on each field.
     */
    private void setHintAnimations(boolean enabled) {
        emailTil.setHintAnimationEnabled(enabled);
        firstNameTil.setHintAnimationEnabled(enabled);
        lastNameTil.setHintAnimationEnabled(enabled);
        phoneTil.setHintAnimationEnabled(enabled);
    }

    /**
     * Same as hidePhoneLayout2, for the fourth row.
     */
    private void hidePhoneLayout4(Void v) {
        phone4Text.setText(null);
        phoneType4Spinner.setSelection(0);
        phoneLayout4.setVisibility(View.GONE);
    }

    /**
     * Opens the payment step in the container. It is put on the back stack, so Back returns to
     * this form.
     */
    @Override
    public void showSavedUserInfo(LocalUserInfo localUserInfo) {
        timber.log.Timber.d("### onSubmission() called with: localUserInfo = [%s]", localUserInfo);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container, AuthPaymentFragment.newInstance(), AuthPaymentFragment.class.getCanonicalName());
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    public void showLastNameError(@StringRes int errorResId) {
        showFieldError(lastNameTil, errorResId);
    }

    @Override
    public void showAddressError(@StringRes int errorResId) {
        showFieldError(emailTil, errorResId);
    }

    @Override
    public void showCityError(@StringRes int errorResId) {
        phone2TypeTil.setErrorEnabled(errorResId != 0);
        showFieldError(phone2Til, errorResId);
    }

    @Override
    public void showStateError(@StringRes int errorResId) {
        phoneTypeTil.setErrorEnabled(errorResId != 0);
        showFieldError(phoneTil, errorResId);
    }

    /**
     * Ignores the action id and hides the soft keyboard from the first phone field.
     */
    private void showPhoneKeyboard(Integer actionId) {
        KeyboardUtils.hideKeyboard(inputMethodManager, phoneText);
    }

    /**
     * Focus is cleared before the activity starts, so the focus listener can open it again when
     * the field regains focus later.
     */
    private void openAddressAutocomplete(Void aVoid) {
        googleAddressText.clearFocus();
        AddressAutocompleteActivity.start(this);
    }

    /**
     * Fills every field from the saved info with hint animations off. The manual address fields
     * are opened only when the value for the first address line is not blank.
     */
    @Override
    public void showUserInfo(LocalUserInfo info) {
        setHintAnimations(false);
        firstNameText.setText(info.getPhone1());
        lastNameText.setText(info.getPhone3());

        phoneText.setText(info.getPhoneType1());
        phoneType1Spinner.selectItemByText(phoneTypes.labelForCode(info.getGuestToken()));

        phone2Text.setText(info.getPhoneType2());
        phoneType2Spinner.selectItemByText(phoneTypes.labelForCode(info.getLoyaltyNumber()));

        phone3Text.setText(info.getPhoneType3());
        phoneType3Spinner.selectItemByText(phoneTypes.labelForCode(info.getStateName()));

        phone4Text.setText(info.getPhoneType4());
        phoneType4Spinner.selectItemByText(phoneTypes.labelForCode(info.getStateCode()));

        emailText.setText(info.getMiddleName());

        if (StringUtils.isNotBlank(info.getCountryCode()))
            showManualAddressFields();

        addressText.setText(info.getCountryCode());
        address2Text.setText(info.getAddress2());
        cityText.setText(info.getFirstName2());
        countrySpinner.selectItemByText(info.getProfileId2());
        selectCountry.setContentDescription(getString(R.string.ada_selected_country, info.getProfileId2()));
        stateSpinner.selectItemByText(info.getSecurityQuestion());
        selectState.setContentDescription(getString(R.string.ada_selected_state, info.getSecurityQuestion()));
        postalCodeText.setText(info.getUserRole());
        setHintAnimations(true);
    }

    @Override
    public void showFirstNameError(@StringRes int errorResId) {
        phone4TypeTil.setErrorEnabled(errorResId != 0);
        showFieldError(phone4Til, errorResId);
    }

    /**
     * Reveals the first hidden phone row, in the order second, third, fourth. When all three are
     * already showing, a snackbar says no more can be added.
     */
    private void showAddPhoneError(Void v) {
        if (showPhoneLayout(phoneLayout2))
            return;
        if (showPhoneLayout(phoneLayout3))
            return;
        if (showPhoneLayout(phoneLayout4))
            return;
        Snackbar.make(firstNameText, R.string.error_add_phone_entry, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Each call replaces the country adapter. The listener casts the chosen item to CountryBrite
     * and shows its description in the spinner and the selector's content description.
     */
    @Override
    public void showCountries(List<CountryBrite> countries) {
        final ArrayAdapter<CountryBrite> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, countries);
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener((item, position) -> {
            CountryBrite country = (CountryBrite) item;
            this.countrySpinner.setText(country.description());
            selectCountry.setContentDescription(getString(R.string.ada_selected_country, country.description()));
        });
    }

    /**
     * The address is stored even when it equals FormattedAddress.EMPTY, so onResume will not
     * request formatting again, but then no field is touched.
     */
    @Override
    public void showFormattedAddress(FormattedAddress formattedAddress) {
        this.formattedAddress = formattedAddress;

        if (formattedAddress.equals(FormattedAddress.EMPTY))
            return;

        timber.log.Timber.d("## country code %s  name%s  ", formattedAddress.getLine2(), formattedAddress.getCity());
        setHintAnimations(false);
        addressText.setText(formattedAddress.getLine1());
        postalCodeText.setText(formattedAddress.getPostalCode());
        cityText.setText(formattedAddress.getState());
        countrySpinner.selectItemByText(formattedAddress.getCity());
        stateSpinner.selectItemByText(formattedAddress.getCountryCode());
        setHintAnimations(true);
    }

    /**
     * Each call replaces the state adapter. The listener casts the chosen item to StateBrite and
     * shows its description in the spinner and the selector's content description.
     */
    @Override
    public void showStates(List<StateBrite> states) {
        final ArrayAdapter<StateBrite> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, states);
        stateSpinner.setAdapter(adapter);
        stateSpinner.setOnItemSelectedListener((item, position) -> {
            StateBrite state = (StateBrite) item;
            this.stateSpinner.setText(state.description());
            selectState.setContentDescription(getString(R.string.ada_selected_state, state.description()));
        });
    }

    /**
     * A resource id of 0 clears the layout's error. Any other id scrolls to the layout's top and
     * moves focus to its edit text, then sets the message. With accessibility on, focus events are
     * sent instead of requesting focus, which would bring up the keyboard.
     */
    private void showFieldError(TextInputLayout view, @StringRes int errorResId) {
        if (errorResId == 0) {
            view.setErrorEnabled(false);
            view.setError(null);
        } else {
            view.setErrorEnabled(true);
            scrollView.smoothScrollTo(0, view.getTop());
            if (isAccessibilityEnabled()) {
                view.getEditText().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                view.getEditText().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            } else {
                view.getEditText().requestFocus();
            }
            view.setError(getString(errorResId));
        }

    }

    /**
     * Returns true only when the row was hidden and has now been shown. For a row already visible
     * it returns false and changes nothing.
     */
    private boolean showPhoneLayout(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            switch (view.getId()) {
                case R.id.phone_layout_2:
                    // Focus is requested 500 ms later, once the row just made visible has been
                    // laid out.
                    view.postDelayed(() -> phone2Text.requestFocus(), 500);
                    break;
                case R.id.phone_layout_3:
                    view.postDelayed(() -> phone3Text.requestFocus(), 500);
                    break;
                case R.id.phone_layout_4:
                    view.postDelayed(() -> phone4Text.requestFocus(), 500);
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    public void showPasswordError(@StringRes int errorResId) {
        showFieldError(stateTil, errorResId);
    }
}
