/*
 * Binds a SignUpFragment to its inflated layout. The constructor looks up each required view by id
 * and writes it into the fragment's fields, then resolves three strings from the view's resources.
 * unbind reverses the view part, and the two calls must come in that order, once each.
 */
package com.my6.android.ui.auth.signup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.PasswordToggleEditText;
import com.prolificinteractive.heimdall.PasswordValidationView;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SignUpFragment target;

  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.usernameTil = Utils.findRequiredViewAsType(source, R.id.username_til, "field 'usernameTil'", TextInputLayout.class);
    target.passwordTil = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'passwordTil'", TextInputLayout.class);
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", PasswordToggleEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnGoogle = Utils.findRequiredViewAsType(source, R.id.btn_google, "field 'btnGoogle'", TextView.class);
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", TextView.class);
    target.passwordValidationView = Utils.findRequiredViewAsType(source, R.id.password_validation_view, "field 'passwordValidationView'", PasswordValidationView.class);
    // Only this view is bound without a type check, as a plain View.
    target.passwordToggleOverlay = Utils.findRequiredView(source, R.id.show_hide_password_toggle_overlay, "field 'passwordToggleOverlay'");
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subheader_text, "field 'subHeader'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    // Strings are read once here, from the bound view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.signUpTitle = res.getString(R.string.title_sign_up);
    target.invalid = res.getString(R.string.invalid);
    target.errorRequired = res.getString(R.string.error_required);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Clearing target first makes a second call throw IllegalStateException instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled, so the fragment stops holding the old view tree; the three
    // strings stay set.
    target.scrollView = null;
    target.usernameTil = null;
    target.passwordTil = null;
    target.usernameText = null;
    target.passwordText = null;
    target.btnNext = null;
    target.btnGoogle = null;
    target.btnFacebook = null;
    target.passwordValidationView = null;
    target.passwordToggleOverlay = null;
    target.subHeader = null;
    target.toolbar = null;
  }
}
