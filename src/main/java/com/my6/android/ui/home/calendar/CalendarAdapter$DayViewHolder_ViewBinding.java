/*
 * Binds the day TextView of a DayViewHolder from its item view by id, and clears it on unbind. The
 * holder's constructor runs this binding, so day is set before any bind call styles it.
 */
package com.my6.android.ui.home.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CalendarAdapter$DayViewHolder_ViewBinding implements Unbinder {

  private CalendarAdapter.DayViewHolder target;

  public CalendarAdapter$DayViewHolder_ViewBinding(CalendarAdapter.DayViewHolder target,
      View source) {
    this.target = target;

    // Fails at once with an exception if the layout has no TextView under that id.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarAdapter.DayViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
  }
}
