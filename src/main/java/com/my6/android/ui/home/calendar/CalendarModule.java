/*
 * Supplies the calendar adapter, with this activity as the adapter's date listener.
 */
package com.my6.android.ui.home.calendar;

import com.my6.android.ui.util.DateHolder;

public class CalendarModule {

  private CalendarActivity activity;

  public CalendarModule(CalendarActivity activity) {
    this.activity = activity;
  }

  CalendarAdapter provideAdapter(DateHolder dateHolder) {
    // The adapter gets the holder's current date as "today", which it uses to grey out earlier
    // days.
    return new CalendarAdapter(dateHolder.getDate(), activity);
  }
}
