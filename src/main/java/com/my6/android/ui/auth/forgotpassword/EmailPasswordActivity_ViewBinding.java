/*
 * Fills EmailPasswordActivity's view fields from the inflated layout and its title and error
 * strings from resources; unbind clears the view references again.
 */
package com.my6.android.ui.auth.forgotpassword;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;

public class EmailPasswordActivity_ViewBinding implements Unbinder {
  private EmailPasswordActivity target;

  public EmailPasswordActivity_ViewBinding(EmailPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.usernameTil = Utils.findRequiredViewAsType(source, R.id.username_til, "field 'usernameTil'", TextInputLayout.class);
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameText'", EditText.class);

    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.title_forgot_password);
    target.errorEmail = res.getString(R.string.error_email);
  }

  @Override
  public void unbind() {
    EmailPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released; title and errorEmail keep their strings.
    target.toolbar = null;
    target.usernameTil = null;
    target.usernameText = null;
  }
}
