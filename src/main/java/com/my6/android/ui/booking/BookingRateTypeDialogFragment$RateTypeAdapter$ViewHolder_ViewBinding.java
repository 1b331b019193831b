package com.my6.android.ui.booking;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

/**
 * Binds the radio button of one rate-type row. unbind() clears it and throws if it is called
 * twice.
 */
public class BookingRateTypeDialogFragment$RateTypeAdapter$ViewHolder_ViewBinding implements
    Unbinder {
  private BookingRateTypeDialogFragment.RateTypeAdapter.ViewHolder target;

  public BookingRateTypeDialogFragment$RateTypeAdapter$ViewHolder_ViewBinding(
      BookingRateTypeDialogFragment.RateTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BookingRateTypeDialogFragment.RateTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so a repeated unbind fails instead of acting on a
    // released holder.
    this.target = null;

    target.radioButton = null;
  }
}
