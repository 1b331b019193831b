/*
 * Looks up the dialog's OK button and list views in the inflated layout, assigns them to the
 * dialog's package-visible fields, and reads the medium spacing dimension into listMargin; unbind
 * clears the view fields again.
 */
package com.my6.android.ui.booking.nightlycost;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class NightlyCostDialog_ViewBinding implements Unbinder {
  private NightlyCostDialog target;

  public NightlyCostDialog_ViewBinding(NightlyCostDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so layout
    // changes must keep these ids and types.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.nightlyCostList = Utils.findRequiredViewAsType(source, R.id.nightly_cost_list, "field 'nightlyCostList'", RecyclerView.class);
    Context context = source.getContext();
    // The dimension is converted to whole pixels by getDimensionPixelSize.
    target.listMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
  }

  @Override
  public void unbind() {
    NightlyCostDialog target = this.target;
    // A second unbind throws, because the target was cleared by the first; listMargin is a
    // primitive and is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.nightlyCostList = null;
  }
}
