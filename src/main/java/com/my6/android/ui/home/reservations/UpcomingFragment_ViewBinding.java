/*
 * Butter Knife binding for UpcomingFragment. The constructor looks up the list, the empty-state
 * view, the header, the find-a-room button and the progress loader in the given root view and
 * stores them on the fragment; unbind clears all five again. Each binding can be unbound only
 * once, and the target reference is what records that.
 */
package com.my6.android.ui.home.reservations;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class UpcomingFragment_ViewBinding implements Unbinder {
  private UpcomingFragment target;

  public UpcomingFragment_ViewBinding(UpcomingFragment target, View source) {
    this.target = target;

    // The findRequiredView variants throw when an id is missing from the inflated layout, so the
    // layout must contain all five ids.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.noReservationHeader = Utils.findRequiredViewAsType(source, R.id.no_reservation_header, "field 'noReservationHeader'", TextView.class);
    target.btnFindARoom = Utils.findRequiredView(source, R.id.btn_find_a_room, "field 'btnFindARoom'");
      target.propertyInfoLoader = Utils.findRequiredViewAsType(source, R.id.property_info_loader, "field 'propertyInfoLoader'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    UpcomingFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.empty = null;
    target.noReservationHeader = null;
    target.btnFindARoom = null;
    target.propertyInfoLoader = null;
  }
}
