/*
 * Finds the row's date and price text views by id and assigns them to the holder's fields; unbind
 * clears both fields and can run only once.
 */
package com.my6.android.ui.booking.nightlycost;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class NightlyCostViewHolder_ViewBinding implements Unbinder {
  private NightlyCostViewHolder target;

  public NightlyCostViewHolder_ViewBinding(NightlyCostViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or it is not a TextView, so the
    // view_nightly_cost layout must provide both.
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.datePriceText = Utils.findRequiredViewAsType(source, R.id.date_price_text, "field 'datePriceText'", TextView.class);
  }

  @Override
  public void unbind() {
    NightlyCostViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.datePriceText = null;
  }
}
