/*
 * Connects the activity's view fields to the views of an inflated layout. The constructor looks up
 * each id in source, checks it against the expected type and stores it on the target. unbind
 * clears every one of those fields and releases the target, and it can run only once.
 */
package com.my6.android.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class BookingConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here marks the bindings as already cleared.
   */
  private BookingConfirmationActivity target;

  public BookingConfirmationActivity_ViewBinding(BookingConfirmationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmationNumberText = Utils.findRequiredViewAsType(source, R.id.confirmation_number_text, "field 'confirmationNumberText'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.cancellationPolicyText = Utils.findRequiredViewAsType(source, R.id.cancellation_policy, "field 'cancellationPolicyText'", TextView.class);
    target.btnGetDirections = Utils.findRequiredViewAsType(source, R.id.btn_get_directions, "field 'btnGetDirections'", TextView.class);
    target.btnCallProperty = Utils.findRequiredViewAsType(source, R.id.btn_call_property, "field 'btnCallProperty'", TextView.class);
    target.btnGoToReservations = Utils.findRequiredViewAsType(source, R.id.btn_go_to_reservations, "field 'btnGoToReservations'", TextView.class);
    target.propertyTypeText = Utils.findRequiredViewAsType(source, R.id.brand_type_text, "field 'propertyTypeText'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_create_account, "field 'header'", TextView.class);
    target.accountEmail = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'accountEmail'", TextView.class);
    target.btnCreateAccount = Utils.findRequiredViewAsType(source, R.id.btn_create_account, "field 'btnCreateAccount'", Button.class);
  }

  @Override
  public void unbind() {
    BookingConfirmationActivity target = this.target;
    // A second unbind call throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call hits the check above.
    this.target = null;

    // Nulling each view field drops the activity's references to the views of this layout.
    target.toolbar = null;
    target.confirmationNumberText = null;
    target.locationText = null;
    target.dateText = null;
    target.cancellationPolicyText = null;
    target.btnGetDirections = null;
    target.btnCallProperty = null;
    target.btnGoToReservations = null;
    target.propertyTypeText = null;
    target.header = null;
    target.accountEmail = null;
    target.btnCreateAccount = null;
  }
}
