/*
 * Copies the activity's layout views into its package-visible fields and releases them on unbind.
 * The constructor looks up each of the 18 views by id, typing the toolbar, text and image views
 * and leaving buttons and containers as plain View. unbind nulls the same 18 fields.
 */
package com.my6.android.ui.home.reservations.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
  private ReservationDetailActivity target;

  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target, View source) {
    this.target = target;

    // The toolbar must be bound before onCreate runs setupToolbarWithResource with it, and
    // showMessage anchors its snackbars on it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmation = Utils.findRequiredViewAsType(source, R.id.confirmation, "field 'confirmation'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The field name differs from the id here: brandText is bound to R.id.brand, and propertyImage
    // further down to R.id.image.
    target.brandText = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brandText'", TextView.class);
    target.btnBookAgain = Utils.findRequiredView(source, R.id.btn_book_again, "field 'btnBookAgain'");
    target.btnDirections = Utils.findRequiredView(source, R.id.btn_directions, "field 'btnDirections'");
    target.btnCall = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
    target.checkInDateText = Utils.findRequiredViewAsType(source, R.id.check_in_date_text, "field 'checkInDateText'", TextView.class);
    target.checkOutDateText = Utils.findRequiredViewAsType(source, R.id.check_out_date_text, "field 'checkOutDateText'", TextView.class);
    target.adultsCountText = Utils.findRequiredViewAsType(source, R.id.adults_count_text, "field 'adultsCountText'", TextView.class);
    target.nightsCountText = Utils.findRequiredViewAsType(source, R.id.nights_count_text, "field 'nightsCountText'", TextView.class);
    // descText keeps its layout text unless a matching room type or a room description is found
    // when the screen is filled.
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descText'", TextView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.propertyImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'propertyImage'", ImageView.class);
    // loadingContainer and container are toggled against each other by setContainerLoading.
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    // The cancelled label is shown or hidden by updateButtons, showCancelled and onCancelSuccess.
    target.cancelled = Utils.findRequiredViewAsType(source, R.id.cancelled, "field 'cancelled'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationDetailActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so a second call throws
    // instead of touching the activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // From here on the activity's view fields are null, so any activity code that runs after
    // unbind and touches these views fails.
    target.toolbar = null;
    target.confirmation = null;
    target.name = null;
    target.brandText = null;
    target.btnBookAgain = null;
    target.btnDirections = null;
    target.btnCall = null;
    target.checkInDateText = null;
    target.checkOutDateText = null;
    target.adultsCountText = null;
    target.nightsCountText = null;
    target.descText = null;
    target.totalText = null;
    target.btnCancel = null;
    target.propertyImage = null;
    target.loadingContainer = null;
    target.container = null;
    target.cancelled = null;
  }
}
