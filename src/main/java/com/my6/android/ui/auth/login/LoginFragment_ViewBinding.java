/*
 * Connects LoginFragment's view fields to the views of a layout and reads its title string. The
 * constructor looks up each view by id and type and stores it straight into the fragment's
 * package-visible fields. unbind sets them to null again and may be called only once.
 */
package com.my6.android.ui.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.PasswordToggleEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * findRequiredViewAsType throws when the id is missing or the view has another type; the quoted
   * field name appears in that error.
   */
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.usernameTil = Utils.findRequiredViewAsType(source, R.id.username_til, "field 'usernameTil'", TextInputLayout.class);
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameText'", EditText.class);
    target.passwordTil = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'passwordTil'", TextInputLayout.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", PasswordToggleEditText.class);
    // The overlay is stored as a plain View, so no type check is made for it.
    target.passwordToggleOverlay = Utils.findRequiredView(source, R.id.show_hide_password_toggle_overlay, "field 'passwordToggleOverlay'");
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnForgotPassword = Utils.findRequiredViewAsType(source, R.id.btn_forgot_password, "field 'btnForgotPassword'", TextView.class);

    // The title comes from the source view's resources.
    target.loginTitle = source.getContext().getResources().getString(R.string.title_login);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.usernameTil = null;
    target.usernameText = null;
    target.passwordTil = null;
    target.passwordText = null;
    target.passwordToggleOverlay = null;
    target.btnLogin = null;
    target.btnForgotPassword = null;
  }
}
