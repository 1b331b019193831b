/*
 * ButterKnife binder for VerifyPasswordDialog. The constructor finds the cancel and submit
 * TextViews and the password EditText under the root, throwing if one is missing or has another
 * type. unbind nulls all three fields.
 */
package com.my6.android.ui.home.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class VerifyPasswordDialog_ViewBinding implements Unbinder {
  private VerifyPasswordDialog target;

  public VerifyPasswordDialog_ViewBinding(VerifyPasswordDialog target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the instance reachable after this.target is cleared; a second unbind
    // finds null and throws.
    VerifyPasswordDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnCancel = null;
    target.btnSubmit = null;
    target.password = null;
  }
}
