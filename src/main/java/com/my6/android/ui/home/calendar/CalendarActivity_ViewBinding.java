/*
 * Assigns the activity's toolbar and RecyclerView from the inflated layout by id, and clears them
 * again on unbind. The target is kept only so unbind can find it.
 */
package com.my6.android.ui.home.calendar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CalendarActivity_ViewBinding implements Unbinder {

  private CalendarActivity ignored;

  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.ignored = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a renamed layout id fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_calendar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_calendar_months, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = ignored;
    // The target is nulled after the first unbind, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    ignored = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
