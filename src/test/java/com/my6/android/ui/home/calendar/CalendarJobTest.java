/*
 * Tests the calendar reached from the home screen's date filter. It picks a Friday at least two
 * days ahead and hands the calendar's result back to home by hand. It then checks the filter label
 * and the weekend rate in the second list row.
 */
package com.my6.android.ui.home.calendar;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.Guest;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.Stays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {

    @Rule public final AppServer app = new AppServer();

    @Test
    public void aDayPickedOnTheCalendarIsTheDateOfTheSearchAndItsRates() {
        HomeActivity home = Guest.nearDallas();
        RecyclerView list = home.findViewById(R.id.list);
        home.findViewById(R.id.date_filter_text).performClick();
        home.findViewById(R.id.btn_show_calendar).performClick();
        // The Intent is kept because receiveResult needs it as the request that the result
        // answers.
        Intent open = Stays.next(3_000);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, open).setup().get();
        // A Friday: Love Field (weekday rack rate $57.99) charges 10% more on weekend nights.
        LocalDate friday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
        RecyclerView days = calendar.findViewById(R.id.list_calendar_months);
        // A linear scan over adapter positions skips items that are not days until it finds the
        // DayItem on that Friday.
        int day = 0;
        while (!(calendar.adapter.getItem(day) instanceof DayItem && ((DayItem) calendar.adapter.getItem(day)).getDate().toLocalDate().equals(friday))) {
            day++;
        }
        // The row is scrolled into place so it has a view before Stays.row clicks it.
        days.scrollToPosition(day);
        Stays.row(days, day).performClick();

        // Picking a day finishes the calendar right away.
        assertTrue(calendar.isFinishing());
        // Robolectric does not deliver activity results, so the calendar's result Intent is passed
        // to home with RESULT_OK.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        // The label uses "MMM d": abbreviated month, then the day with no leading zero.
        assertEquals(friday.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM d")),
                ((TextView) home.findViewById(R.id.date_filter_text)).getText().toString());
        // A 10% rise on $57.99 gives $63.79, which the second row's price text shows as "$6379"
        // once the search reloads.
        assertTrue(waitFor(() -> "$6379".equals(((TextView) Stays.row(list, 1).findViewById(R.id.price)).getText().toString()), 10_000));
    }
}
