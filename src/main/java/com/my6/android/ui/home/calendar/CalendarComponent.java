/*
 * Declares the one injection entry point for CalendarActivity.
 */
package com.my6.android.ui.home.calendar;

public interface CalendarComponent {
  void inject(CalendarActivity activity);
}
