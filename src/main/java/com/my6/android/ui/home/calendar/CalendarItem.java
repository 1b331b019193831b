/*
 * An entry in the 7-column calendar grid that reports how many columns it spans.
 */
package com.my6.android.ui.home.calendar;

interface CalendarItem {

  int getSpanSize();

}
