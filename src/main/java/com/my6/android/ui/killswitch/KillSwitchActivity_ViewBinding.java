/*
 * Binds KillSwitchActivity's view fields to views found by id inside a source view, and clears
 * them on unbind. findRequiredViewAsType fails the constructor if an id is missing or the view has
 * the wrong type, and names the field in its message.
 */
package com.my6.android.ui.killswitch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class KillSwitchActivity_ViewBinding implements Unbinder {
  private KillSwitchActivity target;

  public KillSwitchActivity_ViewBinding(KillSwitchActivity target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.kill_switch_header, "field 'header'", TextView.class);
    target.killSwitchBody = Utils.findRequiredViewAsType(source, R.id.kill_switch_body_text, "field 'killSwitchBody'", TextView.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.button_update, "field 'updateButton'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    KillSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.background = null;
    target.header = null;
    target.killSwitchBody = null;
    target.updateButton = null;
    target.btnCancel = null;
  }
}
