/*
 * Edits the signed-in user's personal details. On each resume it refills the form from the stored
 * user and streams each field's text changes and the notification switch into the presenter;
 * tapping the done menu item calls presenter.submit. Up to three extra phone rows can be shown
 * with the add button and hidden with their remove buttons. The presenter reports field errors,
 * loading state, the saved user or a failure back through the view methods. A password-change
 * screen is started with request code 1010, and onActivityResult handles its result.
 */
package com.my6.android.ui.home.settings.personal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PhoneTypeMapper;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.SpinnerEditText;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.util.StringUtils;
import com.trello.rxlifecycle.ActivityEvent;

import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import javax.inject.Inject;

public class PersonalInformationActivity extends LoaderActivity<PersonalInformationPresenter, PersonalInformationView>
    implements PersonalInformationView {

  /**
   * PersonalInformationActivity_ViewBinding assigns these view fields directly and nulls them in
   * unbind, so they cannot be private.
   */
  EditText firstNameText;
  EditText lastNameText;
  EditText emailText;
  EditText phoneText;
  EditText phone2Text;
  EditText phone3Text;
  EditText phone4Text;

  TextInputLayout emailTil;
  TextInputLayout phoneTil;
  TextInputLayout firstNameTil;
  TextInputLayout phone2Til;
  TextInputLayout phone3Til;
  TextInputLayout phone4Til;
  TextInputLayout phoneTypeTil;
  TextInputLayout phone2TypeTil;
  TextInputLayout phone3TypeTil;
  TextInputLayout phone4TypeTil;
  TextInputLayout lastNameTil;
  SpinnerEditText<String> phoneType1Spinner;
  SpinnerEditText<String> phoneType2Spinner;
  SpinnerEditText<String> phoneType3Spinner;
  SpinnerEditText<String> phoneType4Spinner;

  ImageButton btnRemovePhoneNumber2;
  ImageButton btnRemovePhoneNumber3;
  ImageButton btnRemovePhoneNumber4;

  TextView btnAddPhoneNumber;

  Switch switchNotification;
  TextView btnChange;
  Toolbar toolbar;
  View selectPhoneType1;
  View selectPhoneType2;
  View selectPhoneType3;
  View selectPhoneType4;
  View phoneLayout2;
  View phoneLayout3;
  View phoneLayout4;
  View switchContainer;

  /**
   * Source of the user shown in the form, and where showUser stores the updated user.
   */
  @Inject SessionManager userStore;
  /**
   * Maps phone type codes to display labels and supplies the label list for the spinners.
   */
  @Inject PhoneTypeMapper phoneTypes;

  /**
   * Created in initViews. getSystemService hands it out to lookups by PersonalInformationInjector.
   */
  private PersonalInformationInjector activityComponent;
  /**
   * Created lazily on the first setLoading call and reused after that. onDestroy dismisses it.
   */
  private ProgressDialog progressDialog;

  @Override protected boolean needsConnectivityMonitoring() {
    return true;
  }

  /**
   * Builds the screen's component and injects this activity; userStore and phoneTypes stay null
   * until this runs.
   */
  @Override protected void initViews() {
    activityComponent =
        MotelSixApp.get(this).getComponent().plus(new PersonalInformationModule(this));
    activityComponent.injectActivity(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupToolbarWithFormat(toolbar, R.string.title_edit_personal_info, R.drawable.ic_arrow_back_white);
    setAccessibilityLabels();
  }

  /**
   * Each hint is wrapped in the required-field label. All three extra phone fields share the plain
   * phone hint.
   */
  private void setAccessibilityLabels()
  {
    AccessibilityUtilsKt.setHintTextForAccessibility(firstNameText, getString(R.string.ada_required_label, getString(R.string.hint_first_name)));
    AccessibilityUtilsKt.setHintTextForAccessibility(lastNameText, getString(R.string.ada_required_label, getString(R.string.hint_last_name)));
    AccessibilityUtilsKt.setHintTextForAccessibility(emailText, getString(R.string.ada_required_label, getString(R.string.hint_email)));
    AccessibilityUtilsKt.setHintTextForAccessibility(phoneText, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
    AccessibilityUtilsKt.setHintTextForAccessibility(phone2Text, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
    AccessibilityUtilsKt.setHintTextForAccessibility(phone3Text, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
    AccessibilityUtilsKt.setHintTextForAccessibility(phone4Text, getString(R.string.ada_required_label, getString(R.string.hint_phone)));
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_personal_information;
  }

  /**
   * The menu is cleared before inflating, so a repeated call does not add a second check mark.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    menu.clear();
    getMenuInflater().inflate(R.menu.check_mark, menu);

    // Taps are throttled and the stream lasts until DESTROY; each tap that passes calls
    // presenter.submit, and errors go to handleError.
    RxMenuItem.clicks(menu.findItem(R.id.action_done))
        .compose(RxUtils.throttle300())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(presenter::submit, this::handleError);

    return true;
  }

  /**
   * Runs on every resume, so the input streams and click handlers are bound again each time, each
   * tied to the lifecycle by bindToLifecycle.
   */
  @Override protected void onAfterResume() {
    super.onAfterResume();

    // The argument order must match presenter.bindInputs: the two names, the email, the four
    // numbers, the four type spinners, then the notification switch.
    presenter.bindInputs(
        RxTextView.textChanges(firstNameText).compose(bindToLifecycle()),
        RxTextView.textChanges(lastNameText).compose(bindToLifecycle()),
        RxTextView.textChanges(emailText).compose(bindToLifecycle()),
        RxTextView.textChanges(phoneText).compose(bindToLifecycle()),
        RxTextView.textChanges(phone2Text).compose(bindToLifecycle()),
        RxTextView.textChanges(phone3Text).compose(bindToLifecycle()),
        RxTextView.textChanges(phone4Text).compose(bindToLifecycle()),
        RxTextView.textChanges(phoneType1Spinner).compose(bindToLifecycle()),
        RxTextView.textChanges(phoneType2Spinner).compose(bindToLifecycle()),
        RxTextView.textChanges(phoneType3Spinner).compose(bindToLifecycle()),
        RxTextView.textChanges(phoneType4Spinner).compose(bindToLifecycle()),
        RxCompoundButton.checkedChanges(switchNotification).compose(bindToLifecycle())
    );

    // Handlers run on the main thread because they change view visibility and focus.
    RxView.clicks(btnAddPhoneNumber)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onAddPhoneClicked, this::handleError);

    RxView.clicks(btnRemovePhoneNumber2)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::clearPhone2, this::handleError);

    RxView.clicks(btnRemovePhoneNumber3)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::clearPhone3, this::handleError);

    RxView.clicks(btnRemovePhoneNumber4)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::clearPhone4, this::handleError);

    // Opens the password screen; its result comes back in onActivityResult under request code
    // 1010.
    RxView.clicks(btnChange)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .subscribe(this::openChangePassword, this::handleError);
  }

  /**
   * Clearing the text also sends an empty value to the presenter through the row's text-change
   * stream. The type resets to position 0 and the row is hidden.
   */
  private void clearPhone2(Void v) {
    phone2Text.setText(null);
    phoneType2Spinner.setSelection(0);
    phoneLayout2.setVisibility(View.GONE);
  }

  private void clearPhone3(Void v) {
    phone3Text.setText(null);
    phoneType3Spinner.setSelection(0);
    phoneLayout3.setVisibility(View.GONE);
  }

  private void clearPhone4(Void v) {
    phone4Text.setText(null);
    phoneType4Spinner.setSelection(0);
    phoneLayout4.setVisibility(View.GONE);
  }

  /**
   * 1010 is the request code that onActivityResult checks for.
   */
  private void openChangePassword(Void v) {
      UpdatePasswordActivity.start(this, 1010);
  }

  /**
   * Every resume refills the form from the stored user, including a return from the password
   * screen, which replaces any edits not yet saved.
   */
  @Override public void onResume() {
    super.onResume();
    populateForm();
  }

  /**
   * Spinners are set up first so that selectItemByText has an adapter. That setup also resets the
   * types of rows 2–4 to their defaults, which stay only for rows without a number.
   */
  private void populateForm() {
    setupPhoneSpinners();

    final FSUser user = userStore.getUser();

    // If marketing preferences are null, the switch keeps its current state. getGuestProfileInfo
    // itself is assumed non-null.
    if (user.getGuestProfileInfo().getMarketingPreferences() != null) {
      switchNotification.setChecked(
          user.getGuestProfileInfo().getMarketingPreferences().isEmailPromo());
    }

    switchContainer.setVisibility(View.VISIBLE);

    // Names are title-cased for display, so the text sent to the presenter can differ in case from
    // the stored value.
    firstNameText.setText(StringUtils.toTitleCase(user.getName().getFirstName()));
    lastNameText.setText(StringUtils.toTitleCase(user.getName().getLastName()));
    emailText.setText(user.getEmail());
    emailText.setEnabled(true);

    phoneText.setText(user.getPhone1());
    phoneType1Spinner.selectItemByText(phoneTypes.labelForCode(user.getPhoneType1()));

    // An extra row is shown only when its number is not blank. A blank number leaves the row's
    // visibility as it was instead of hiding it.
    if (StringUtils.isNotBlank(user.getPhone2())) {
      phone2Text.setText(user.getPhone2());
      phoneType2Spinner.selectItemByText(phoneTypes.labelForCode(user.getPhoneType2()));
      phoneLayout2.setVisibility(View.VISIBLE);
    }

    if (StringUtils.isNotBlank(user.getPhone3())) {
      phone3Text.setText(user.getPhone3());
      phoneType3Spinner.selectItemByText(phoneTypes.labelForCode(user.getPhoneType3()));
      phoneLayout3.setVisibility(View.VISIBLE);
    }

    if (StringUtils.isNotBlank(user.getPhone4())) {
      phone4Text.setText(user.getPhone4());
      phoneType4Spinner.selectItemByText(phoneTypes.labelForCode(user.getPhoneType4()));
      phoneLayout4.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Gives all four phone type spinners the same adapter and keeps their text and
   * accessibility description in step with the selection.
   */
  private void setupPhoneSpinners() {
    // One adapter is shared by all four spinners, so all of them offer the same label list.
    final ArrayAdapter<String> adapter =
        new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, phoneTypes.getLabels());
    phoneType1Spinner.setAdapter(adapter);
    phoneType2Spinner.setAdapter(adapter);
    phoneType3Spinner.setAdapter(adapter);
    phoneType4Spinner.setAdapter(adapter);

    phoneType1Spinner.setOnItemSelectedListener((parent, position) -> {
      // The position indexes into the same label array the adapter was built from. The spinner's
      // text and its overlay's spoken description are updated together.
      phoneType1Spinner.setText(phoneTypes.getLabels()[position]);
      selectPhoneType1.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
    });

    phoneType2Spinner.setOnItemSelectedListener((parent, position) -> {
      phoneType2Spinner.setText(phoneTypes.getLabels()[position]);
      selectPhoneType2.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
    });

    phoneType3Spinner.setOnItemSelectedListener((parent, position) -> {
      phoneType3Spinner.setText(phoneTypes.getLabels()[position]);
      selectPhoneType3.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
    });

    phoneType4Spinner.setOnItemSelectedListener((parent, position) -> {
      phoneType4Spinner.setText(phoneTypes.getLabels()[position]);
      selectPhoneType4.setContentDescription(getString(R.string.ada_selected_phone_type, phoneTypes.getLabels()[position]));
    });

    // Extra phone rows default to the second, third and fourth phone type
    phoneType2Spinner.selectItemByText(adapter.getItem(1));
    // getItem(3) needs phoneTypes to supply at least four labels; with fewer, ArrayAdapter throws
    // an index error.
    phoneType3Spinner.selectItemByText(adapter.getItem(2));
    phoneType4Spinner.selectItemByText(adapter.getItem(3));
  }

  /**
   * The && chain stops at the first hidden row, in the order 2, 3, 4. For example, with row 2
   * visible and row 3 hidden, row 3 is shown and row 4 is not touched. Only when all three are
   * visible does the snackbar appear.
   */
  private void onAddPhoneClicked(Void v) {
    if (!showPhoneLayout(phoneLayout2) && !showPhoneLayout(phoneLayout3) && !showPhoneLayout(
        phoneLayout4)) {
      Snackbar.make(firstNameText, R.string.error_add_phone_entry, Snackbar.LENGTH_LONG).show();
    }
  }

  /**
   * Returns true only when it made a hidden row visible. An already visible row returns false and
   * nothing changes.
   */
  private boolean showPhoneLayout(View layout) {
    if (layout.getVisibility() != View.VISIBLE) {
      layout.setVisibility(View.VISIBLE);

      // focus the phone field of the shown row after a short delay
      switch (layout.getId()) {
        case R.id.phone_layout_2:
          // Focus is posted 500 ms later instead of being requested at once.
          layout.postDelayed(() -> phone2Text.requestFocus(), 500);
          break;

        case R.id.phone_layout_3:
          layout.postDelayed(() -> phone3Text.requestFocus(), 500);
          break;

        case R.id.phone_layout_4:
          layout.postDelayed(() -> phone4Text.requestFocus(), 500);
          break;

        // Any other id is still made visible, but no field gets focus.
        default:
          break;
      }

      return true;
    }

    return false;
  }

  /**
   * Lets code holding this activity as its context get the screen's component through Injector's
   * service lookup. Any other name falls through to the normal lookup.
   */
  @Override public Object getSystemService(@NonNull String name) {
    if (Injector.matchesService(name, PersonalInformationInjector.class)) {
      return activityComponent;
    }
    return super.getSystemService(name);
  }

  @Override protected void onPresenterLoaded(@NonNull PersonalInformationPresenter presenter) {
    super.onPresenterLoaded(presenter);
  }

  @Override protected void onDestroy() {
    // Dismisses a progress dialog that may still be showing, so it does not outlive the activity's
    // window.
    DialogUtils.dismissDialog(progressDialog);

    super.onDestroy();
  }

  @Override public void setLoading(boolean loading) {
    if (progressDialog == null) {
      progressDialog = DialogUtils.createProgressDialog(this, R.string.updating_personal_info);
    }

    // false dismisses the dialog but keeps the instance for the next true.
    if (loading) {
      progressDialog.show();
    }
    else {
      DialogUtils.dismissDialog(progressDialog);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Handles only the password screen's request code.
    if (requestCode == 1010) {
      if (resultCode == Activity.RESULT_OK) {
        Snackbar.make(toolbar, R.string.successful_update, Snackbar.LENGTH_LONG).show();
      }

      // Result code 4 with a status containing "user inactive" copies that status into this
      // screen's own result; the activity stays open. Any other code-4 result shows a
      // changes-not-saved dialog.
      if (resultCode == 4) {
        if (data != null && data.getStringExtra("status") != null
            && data.getStringExtra("status").contains("user inactive")) {
          setResult(Activity.RESULT_OK, new Intent().putExtra("status", "user inactive"));
        }
        else {
          DialogUtils.createYesNoDialog(R.string.changes_not_saved, null)
              .show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
      }
    }
  }

  /**
   * The presenter's success path: it saves the new user to the session and returns RESULT_OK to
   * the caller.
   */
  @Override public void showUser(FSUser user) {
    userStore.setUser(user);
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void showFirstNameError(@StringRes int error) {
    setFieldError(firstNameTil, error);
  }

  @Override public void showLastNameError(@StringRes int error) {
    setFieldError(lastNameTil, error);
  }

  @Override public void showEmailError(@StringRes int error) {
    setFieldError(emailTil, error);
  }

  /**
   * The type layout only has its error state toggled, with no message. The message goes on the
   * number layout, so both parts of the row show the error.
   */
  @Override public void showPhone1Error(@StringRes int error) {
    phoneTypeTil.setErrorEnabled(error != 0);
    setFieldError(phoneTil, error);
  }

  @Override public void showPhone2Error(@StringRes int error) {
    phone2TypeTil.setErrorEnabled(error != 0);
    setFieldError(phone2Til, error);
  }

  @Override public void showPhone3Error(@StringRes int error) {
    phone3TypeTil.setErrorEnabled(error != 0);
    setFieldError(phone3Til, error);
  }

  /**
   * Targets the fourth phone row's type and number layouts, in the same way as the other phone
   * error setters.
   */
  @Override public void showPostalCodeError(@StringRes int error) {
    phone4TypeTil.setErrorEnabled(error != 0);
    setFieldError(phone4Til, error);
  }

  /**
   * 0 means no error. For example, 0 clears and disables the error, while any other value is
   * looked up as a string resource and shown.
   */
  private void setFieldError(TextInputLayout til, @StringRes int error) {
    if (error == 0) {
      til.setErrorEnabled(false);
      til.setError(null);
    }
    else {
      til.setErrorEnabled(true);
      til.setError(getString(error));
    }
  }

  @Override public void showError(String error) {
    Timber.e(error);

    // An exact "400 bad request" message is handled like an inactive user: the screen finishes
    // with RESULT_OK and the "user inactive" status. Any other message dismisses the progress
    // dialog and shows an error dialog.
    if (error.equals("400 bad request")) {
      setResult(Activity.RESULT_OK, new Intent().putExtra("status", "user inactive"));
      finish();
    }
    else {
      DialogUtils.dismissDialog(progressDialog);
      DialogUtils.createErrorDialog(this, error).show();
    }
  }

  /**
   * The calling fragment gets RESULT_OK after a save, or RESULT_OK with a status extra when the
   * user is reported inactive.
   */
  public static void start(@NonNull Fragment fragment, int requestCode) {
    fragment.startActivityForResult(new Intent(fragment.getContext(), PersonalInformationActivity.class),
        requestCode);
  }
}
