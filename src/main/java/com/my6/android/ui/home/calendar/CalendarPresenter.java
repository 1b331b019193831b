/*
 * Builds the flat item list for the calendar grid, covering the current month and the next twelve.
 * Each month becomes a header, a leading spacer, its days, a trailing spacer and a divider. The
 * columns run Monday to Sunday, so spacers line each month's days up with their weekday columns.
 */
package com.my6.android.ui.home.calendar;

import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.DateHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CalendarPresenter extends BasePresenter<CalendarView> {

  private static final DateTimeFormatter monthFormatter =
      DateTimeFormatter.ofPattern("MMMM yyyy");

  private final ZonedDateTime today;

  @Inject
  public CalendarPresenter(DateHolder dateHolder) {
    today = dateHolder.getDate();
  }

  public List<CalendarItem> buildCalendarItems() {
    List<CalendarItem> calendarItems = new ArrayList<>();

    // i runs from 0 to 12, so 13 months are produced.
    for (int i = 0; i <= 12; i++) {
      // Starting from day 1 before adding months avoids clamping, which would move the 31st onto
      // the 30th or the 28th.
      ZonedDateTime iterator = today.withDayOfMonth(1).plusMonths(i);

      calendarItems.add(new MonthItem(monthFormatter.format(iterator)));

      // Monday is value 1, so a month starting on Monday needs no spacer, and one starting on
      // Sunday (7) needs 6 blank columns.
      int spaceAtStart = iterator.withDayOfMonth(1).getDayOfWeek().getValue() - 1;
      if (spaceAtStart != 0) {
        calendarItems.add(new SpaceItem(spaceAtStart));
      }

      int daysInMonth = iterator.getMonth().length(iterator.getYear() % 4 == 0);
      for (int day = 1; day <= daysInMonth; day++) {
        // The final month is cut at today's day of month, so if today is the 15th it lists days 1
        // to 15 only.
        if (i == 12) {
          if (day > today.getDayOfMonth()) {
            break;
          } else {
            ZonedDateTime date = iterator.withDayOfMonth(day);
            calendarItems.add(new DayItem(date));
          }
        } else {
          ZonedDateTime date = iterator.withDayOfMonth(day);
          calendarItems.add(new DayItem(date));
        }
      }

      // For a month ending on Friday (5): 7 - 5 = 2 columns.
      int spaceAtEnd = 7 - iterator.withDayOfMonth(daysInMonth).getDayOfWeek().getValue();

      // A month ending on Sunday (7) gives 0, so no spacer is added.
      if (spaceAtEnd != 0) {
        calendarItems.add(new SpaceItem(spaceAtEnd));
      }
      calendarItems.add(new DividerItem());
    }

    return calendarItems;
  }

  @Override
  protected void setup() {}

}
