/*
 * One day cell in the grid, filling one column and holding the full date-time that the adapter
 * compares with "today".
 */
package com.my6.android.ui.home.calendar;

import org.threeten.bp.ZonedDateTime;

class DayItem implements CalendarItem {

  private ZonedDateTime date;

  public DayItem(ZonedDateTime date) {
    this.date = date;
  }

  public ZonedDateTime getDate() {
    return date;
  }

  @Override
  public int getSpanSize() {
    return 1;
  }

}
