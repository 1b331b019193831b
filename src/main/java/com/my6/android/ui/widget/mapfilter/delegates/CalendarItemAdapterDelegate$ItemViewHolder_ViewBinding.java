/*
 * Fills an ItemViewHolder's four view fields by id from its item view and sets them to null on
 * unbind. The two text fields are type-checked as TextView, while todayIndicator and container are
 * found as plain views. A missing view throws during construction.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CalendarItemAdapterDelegate$ItemViewHolder_ViewBinding implements Unbinder {
  private CalendarItemAdapterDelegate.ItemViewHolder target;

  public CalendarItemAdapterDelegate$ItemViewHolder_ViewBinding(
      CalendarItemAdapterDelegate.ItemViewHolder target, View source) {
    this.target = target;

    target.primaryText = Utils.findRequiredViewAsType(source, R.id.primary_title_text, "field 'primaryText'", TextView.class);
    target.secondaryText = Utils.findRequiredViewAsType(source, R.id.secondary_title_text, "field 'secondaryText'", TextView.class);
    // No type check is made here, matching the holder's View-typed fields.
    target.todayIndicator = Utils.findRequiredView(source, R.id.today_view, "field 'todayIndicator'");
    target.container = Utils.findRequiredView(source, R.id.container_main, "field 'container'");
  }

  @Override
  public void unbind() {
    CalendarItemAdapterDelegate.ItemViewHolder target = this.target;
    // Guards against a second unbind: the first call clears target, so a later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryText = null;
    target.secondaryText = null;
    target.todayIndicator = null;
    target.container = null;
  }
}
