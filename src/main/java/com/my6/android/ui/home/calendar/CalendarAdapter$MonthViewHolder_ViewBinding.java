/*
 * Binds the month TextView of a MonthViewHolder from its item view by id, and clears it on unbind.
 * The holder's constructor runs this binding before any month title is set.
 */
package com.my6.android.ui.home.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CalendarAdapter$MonthViewHolder_ViewBinding implements Unbinder {

  private CalendarAdapter.MonthViewHolder target;

  public CalendarAdapter$MonthViewHolder_ViewBinding(CalendarAdapter.MonthViewHolder target,
      View source) {
    this.target = target;

    // Fails at once with an exception if the layout has no TextView under that id.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarAdapter.MonthViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
  }
}
