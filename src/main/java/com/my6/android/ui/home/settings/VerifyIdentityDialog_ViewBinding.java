/*
 * ButterKnife binder for VerifyIdentityDialog. The constructor looks up the Facebook, Google and
 * password TextViews under the root and throws if an id is missing or the view is not a TextView.
 * unbind nulls all three fields.
 */
package com.my6.android.ui.home.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class VerifyIdentityDialog_ViewBinding implements Unbinder {
  private VerifyIdentityDialog target;

  public VerifyIdentityDialog_ViewBinding(VerifyIdentityDialog target, View source) {
    this.target = target;

    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", TextView.class);
    target.btnGoogle = Utils.findRequiredViewAsType(source, R.id.btn_google, "field 'btnGoogle'", TextView.class);
    target.btnPassword = Utils.findRequiredViewAsType(source, R.id.btn_password, "field 'btnPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyIdentityDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind throws instead of repeating the work.
    this.target = null;

    target.btnFacebook = null;
    target.btnGoogle = null;
    target.btnPassword = null;
  }
}
