/*
 * Butter Knife binding for the result screen: the constructor finds the toolbar, list and progress
 * views under the given root and reads the spacing dimension, and unbind clears the view
 * references and may run only once.
 */
package com.my6.android.ui.home.reservations.result;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ReservationResultActivity_ViewBinding implements Unbinder {
  private ReservationResultActivity target;

  public ReservationResultActivity_ViewBinding(ReservationResultActivity target, View source) {
    this.target = target;

    // The required lookups fail with an exception when an id is missing or the view has another
    // type, rather than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // spacing is a plain int and not a view, so unbind leaves it in place.
    target.spacing = source.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_small);
  }

  @Override
  public void unbind() {
    ReservationResultActivity target = this.target;
    // Clearing target first means a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.progress = null;
  }
}
