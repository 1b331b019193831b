/*
 * Checks the items CalendarPresenter builds when its DateHolder is pinned to one moment: the loop
 * counts the month headers and collects the day items in order, then the test checks the first
 * day, the last day and how many days there are.
 */
package com.my6.android.ui.home.calendar;

import static org.junit.Assert.assertEquals;

import com.my6.android.ui.util.DateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarPresenterTest {

    @Test
    public void theCalendarRunsFromThisMonthToTheSameDayNextYearWithEveryDayBetween() {
        // getDate is overridden to fix today at 15 March 2027, 09:00 UTC, so the expected range
        // runs from 1 March 2027 to 15 March 2028.
        CalendarPresenter presenter = new CalendarPresenter(new DateHolder("UTC") {
            @Override public ZonedDateTime getDate() {
                return ZonedDateTime.of(2027, 3, 15, 9, 0, 0, 0, ZoneOffset.UTC);
            }
        });
        List<LocalDate> days = new ArrayList<>();
        int months = 0;
        for (CalendarItem item : presenter.buildCalendarItems()) {
            // Each MonthItem counts once, and March 2027 through March 2028 inclusive gives 13.
            months += item instanceof MonthItem ? 1 : 0;
            if (item instanceof DayItem) {
                days.add(((DayItem) item).getDate().toLocalDate());
            }
        }
        assertEquals(13, months);
        assertEquals(LocalDate.of(2027, 3, 1), days.get(0));
        assertEquals(LocalDate.of(2028, 3, 15), days.get(days.size() - 1));
        // 366 days of a year with 29 February 2028, then 1 to 15 March 2028
        assertEquals(366 + 15, days.size());
    }
}
