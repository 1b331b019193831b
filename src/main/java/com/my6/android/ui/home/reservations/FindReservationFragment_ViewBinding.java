/*
 * Connects FindReservationFragment's view and string fields to an inflated layout and clears them
 * again later. The constructor finds each id under source, checks its type and assigns it to the
 * fragment. It then resolves two strings from source's resources. unbind nulls the view fields and
 * drops the target, so a second call throws.
 */
package com.my6.android.ui.home.reservations;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;

public class FindReservationFragment_ViewBinding implements Unbinder {
  private FindReservationFragment target;

  /**
   * The target is kept so unbind can clear the same fragment's fields.
   */
  public FindReservationFragment_ViewBinding(FindReservationFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the field, when the id is missing or the view
    // has the wrong type, so a layout that lacks any of these views fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.last_name_layout, "field 'lastNameLayout'", TextInputLayout.class);
    target.confirmationCcNumberLayout = Utils.findRequiredViewAsType(source, R.id.confirmation_cc_number_layout, "field 'confirmationCcNumberLayout'", TextInputLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.confirmationCcNumber = Utils.findRequiredViewAsType(source, R.id.confirmation_cc_number, "field 'confirmationCcNumber'", EditText.class);
    target.btnFindReservation = Utils.findRequiredViewAsType(source, R.id.btn_find_reservation, "field 'btnFindReservation'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    // btnCall is typed as TextView, not Button, so any TextView in the layout satisfies it.
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", TextView.class);

    // The strings are resolved once, from the context that source carries, at bind time.
    Resources res = source.getContext().getResources();
    target.errorRequired = res.getString(R.string.error_required);
    target.callCenterString = res.getString(R.string.call_center_number);
  }

  @Override
  public void unbind() {
    FindReservationFragment target = this.target;
    // target is cleared before any field, so a repeated unbind throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; errorRequired and callCenterString keep their values.
    target.toolbar = null;
    target.lastNameLayout = null;
    target.confirmationCcNumberLayout = null;
    target.lastName = null;
    target.confirmationCcNumber = null;
    target.btnFindReservation = null;
    target.btnLogin = null;
    target.btnCall = null;
  }
}
