/*
 * Copies the dialog's content text and its No and Yes button views from the inflated layout into
 * the fragment's fields, and clears those fields again on unbind.
 */
package com.my6.android.ui.home.reservations.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CancelReservationDialog_ViewBinding implements Unbinder {
  private CancelReservationDialog target;

  public CancelReservationDialog_ViewBinding(CancelReservationDialog target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of the wrong type, in
    // dialog_cancel_reservation fails here, and the error names the quoted field.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.btnNo = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo'");
    target.btnYes = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes'");
  }

  @Override
  public void unbind() {
    CancelReservationDialog target = this.target;
    // Unbinding works only once, because target is nulled on the first call and a second call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.content = null;
    target.btnNo = null;
    target.btnYes = null;
  }
}
