/*
 * Connects the activity's six view fields to views found by layout id under a root view, and
 * clears them again on unbind. The constructor stores the target and then fills each field. Unbind
 * nulls the stored target before it clears the fields, so a second unbind throws
 * IllegalStateException.
 */
package com.my6.android.ui.home.settings.personal.password;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.prolificinteractive.heimdall.PasswordValidationView;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    // Each lookup gets the field's description along with the id and expected class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordTil = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'passwordTil'", TextInputLayout.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
    target.oldPasswordTil = Utils.findRequiredViewAsType(source, R.id.old_password_til, "field 'oldPasswordTil'", TextInputLayout.class);
    target.oldPasswordText = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPasswordText'", EditText.class);
    target.passwordValidationView = Utils.findRequiredViewAsType(source, R.id.password_validation_view, "field 'passwordValidationView'", PasswordValidationView.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A null target means unbind has already run, so a double release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.toolbar = null;
    target.passwordTil = null;
    target.passwordText = null;
    target.oldPasswordTil = null;
    target.oldPasswordText = null;
    target.passwordValidationView = null;
  }
}
