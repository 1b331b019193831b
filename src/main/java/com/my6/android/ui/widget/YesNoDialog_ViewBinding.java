/*
 * Binds YesNoDialog's four TextView fields to views found by id in a source view and clears them
 * again on unbind. Construction fails if any required view is missing or has the wrong type, and
 * unbind may run only once.
 */
package com.my6.android.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class YesNoDialog_ViewBinding implements Unbinder {
  private YesNoDialog target;

  public YesNoDialog_ViewBinding(YesNoDialog target, View source) {
    this.target = target;

    target.btnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btnNo'", TextView.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", TextView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogBody = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'dialogBody'", TextView.class);
  }

  @Override
  public void unbind() {
    YesNoDialog target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNo = null;
    target.btnYes = null;
    target.dialogTitle = null;
    target.dialogBody = null;
  }
}
