/*
 * Screen where a user types a code that is looked up as a corporate account and applied to one
 * property. onCreate passes the property id from the launching intent to CPCodePresenter.
 * onAfterResume feeds text changes to the presenter, which enables the apply button, and forwards
 * apply clicks after hiding the keyboard. The presenter reports back through the CPCodeView
 * methods, and returnResult packs the code, discount code and direct-billing flag into the result
 * intent before finishing. start() is the launch path and writes the same property_id key that
 * onCreate reads.
 */
package com.my6.android.ui.booking.cpcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.KeyboardUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import rx.functions.Action1;

import javax.inject.Inject;

public class CPCodeActivity extends
    LoaderActivity<CPCodePresenter, CPCodeView> implements CPCodeView {

  /**
   * Set through CPCodeActivityMembersInjector, so it stays package-visible; it is used only to
   * hide the keyboard on apply.
   */
  @Inject InputMethodManager inputMethodManager;

  Toolbar toolbar;

  EditText cpCodeText;

  TextInputLayout cpCodeTil;

  Button applyButton;

  View loadingContainer;

  /**
   * Built in initViews and returned by getSystemService; it is null until initViews runs.
   */
  private CPCodeComponent component;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_cpcode;
  }

  @Override
  protected boolean needsConnectivityMonitoring() {
    return true;
  }

  @Override
  protected void onPresenterLoaded(CPCodePresenter presenter) {

  }

  @Override
  public void setApplyEnabled(boolean enable) {
    applyButton.setEnabled(enable);
  }

  @Override
  protected void initViews() {
    // Extends the application component with CPCodeModule, then injects this activity's @Inject
    // fields.
    component = MotelSixApp.get(this).getComponent().plus(new CPCodeModule());
    component.inject(this);
  }

  @Override
  protected void onAfterResume() {
    super.onAfterResume();
    // Runs on every resume, so each resume subscribes the text stream again; bindCpCodeInput
    // ignores the stream entirely while the presenter has no view attached.
    presenter.bindCpCodeInput(RxTextView.textChanges(cpCodeText).compose(bindToLifecycle()));

    // Clicks pass through RxUtils.throttle300 and the lifecycle binding; errors in this stream go
    // to handleError.
    RxView.clicks(applyButton)
        .compose(RxUtils.throttle300())
        .compose(bindToLifecycle())
        .subscribe(click -> {
          KeyboardUtils.hideKeyboard(inputMethodManager, this);
          presenter.onApplyClicked(click);
        }, (Action1<Throwable>) this::handleError);
  }

  // Hands out the component to callers that look it up as a system service.
  @Override public Object getSystemService(String name) {
    // Lookups that match CPCodeComponent get the instance built in initViews; all other names fall
    // through to the platform.
    if (Injector.matchesService(name, CPCodeComponent.class)) {
      return component;
    }
    return super.getSystemService(name);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The property id has to reach the presenter before any apply click, because applyCpCode
    // compares it with the portfolio GUIDs. If the extra is absent, the id stays null.
    if (getIntent() != null) {
      String propertyId = getIntent().getStringExtra("property_id");
      presenter.setPropertyId(propertyId);
    }

    setupToolbarWithResource(toolbar, R.string.title_enter_code);
  }

  public static void start(Fragment fragment, int requestCode, String propertyId) {
    Intent intent = new Intent(fragment.getActivity(), CPCodeActivity.class);
    intent.putExtra("property_id", propertyId);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * The keys cp_code, cp_discount_code and cp_direct_billing carry the result; finish() closes the
   * screen without clearing the loading view.
   */
  @Override
  public void returnResult(String cpCode, String discountCode, boolean directBilling) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("cp_code", cpCode);
    returnIntent.putExtra("cp_discount_code", discountCode);
    returnIntent.putExtra("cp_direct_billing", directBilling);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  /**
   * The check is case-sensitive, which is why the presenter lowercases the token-refresh error
   * text before passing it here. A match sets a RESULT_OK intent with status "user inactive" and
   * finishes, yet the toast below still shows the message.
   */
  @Override public void showError(String message) {

    // An inactive user closes the screen and reports the status to the caller.
    if (message.contains("400 bad request")) {
      Intent returnIntent = new Intent();
      returnIntent.putExtra("status", "user inactive");
      setResult(RESULT_OK, returnIntent);
      finish();
    }

    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  /**
   * Only 404 maps to the suggestion text. The presenter passes 404 both for rejected codes and for
   * HTTP 404 responses, and any other value shows the generic text.
   */
  @Override
  public void showErrorResId(int resId) {
    Toast.makeText(this, (resId == 404) ? getString(R.string.cp_code_suggestion)
        : getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
  }

  /**
   * The argument is a boxed Boolean, so a null would throw on unboxing. GONE removes the container
   * from layout rather than only hiding it.
   */
  @Override
  public void setLoading(Boolean loading) {
    loadingContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

}
