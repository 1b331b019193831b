/*
 * Binds the logout dialog's views with ButterKnife. The constructor finds the No and Yes buttons
 * and the message text and reads the google_client_id string into clientId, and unbind nulls the
 * three view fields.
 */
package com.my6.android.ui.home.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  public LogoutDialog_ViewBinding(LogoutDialog target, View source) {
    this.target = target;

    target.btnNo = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo'");
    target.btnYes = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    Context context = source.getContext();
    // clientId is a plain resource string, so unbind leaves it set.
    target.clientId = context.getResources().getString(R.string.google_client_id);
  }

  @Override
  public void unbind() {
    LogoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNo = null;
    target.btnYes = null;
    target.message = null;
  }
}
