/*
 * Assigns PastFragment's list, empty-state and loader views from an inflated layout and nulls them
 * on unbind. The constructor looks up each id under source. unbind drops the target first, so a
 * second call throws IllegalStateException.
 */
package com.my6.android.ui.home.reservations;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PastFragment_ViewBinding implements Unbinder {
  private PastFragment target;

  public PastFragment_ViewBinding(PastFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view's type does not match the
    // field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // empty and btnFindARoom use findRequiredView, which checks only that the view exists, so any
    // view type fits.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.noReservationHeader = Utils.findRequiredViewAsType(source, R.id.no_reservation_header, "field 'noReservationHeader'", TextView.class);
    target.btnFindARoom = Utils.findRequiredView(source, R.id.btn_find_a_room, "field 'btnFindARoom'");
    target.propertyInfoLoader = Utils.findRequiredViewAsType(source, R.id.property_info_loader, "field 'propertyInfoLoader'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    PastFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.empty = null;
    target.noReservationHeader = null;
    target.btnFindARoom = null;
    target.propertyInfoLoader = null;
  }
}
