/*
 * Butter Knife binding for a reservation card. The constructor looks up twelve view ids under the
 * source view and assigns each to the matching ReservationViewHolder field, and a missing id or a
 * view of the wrong type raises an exception there and then. unbind nulls the same twelve fields
 * and may run only once.
 */
package com.my6.android.ui.home.reservations.result;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ReservationViewHolder_ViewBinding implements Unbinder {
  private ReservationViewHolder target;

  public ReservationViewHolder_ViewBinding(ReservationViewHolder target, View source) {
    this.target = target;

    target.cancelled = Utils.findRequiredViewAsType(source, R.id.cancelled, "field 'cancelled'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Field names do not always match their ids: propertyImage comes from R.id.image and brandText
    // from R.id.subtitle, so renaming an id in the card layout means updating these lookups.
    target.propertyAddress = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'propertyAddress'", TextView.class);
    target.propertyImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'propertyImage'", ImageView.class);
    target.confirmation = Utils.findRequiredViewAsType(source, R.id.confirmation, "field 'confirmation'", TextView.class);
    target.checkInDate = Utils.findRequiredViewAsType(source, R.id.check_in_date_text, "field 'checkInDate'", TextView.class);
    target.checkOutDate = Utils.findRequiredViewAsType(source, R.id.check_out_date_text, "field 'checkOutDate'", TextView.class);
    target.nightsCount = Utils.findRequiredViewAsType(source, R.id.nights_count_text, "field 'nightsCount'", TextView.class);
    target.adultsCount = Utils.findRequiredViewAsType(source, R.id.adults_count_text, "field 'adultsCount'", TextView.class);
    // btnDirections is type-checked as an ImageButton, while btnMoreDetails accepts any View
    // because it only needs a click listener.
    target.btnDirections = Utils.findRequiredViewAsType(source, R.id.btn_directions, "field 'btnDirections'", ImageButton.class);
    target.btnMoreDetails = Utils.findRequiredView(source, R.id.btn_more_details, "field 'btnMoreDetails'");
    target.brandText = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'brandText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twelve fields drops the holder's references to the inflated card views.
    target.cancelled = null;
    target.name = null;
    target.propertyAddress = null;
    target.propertyImage = null;
    target.confirmation = null;
    target.checkInDate = null;
    target.checkOutDate = null;
    target.nightsCount = null;
    target.adultsCount = null;
    target.btnDirections = null;
    target.btnMoreDetails = null;
    target.brandText = null;
  }
}
