/*
 * Builds a flat list of month headers and day cells from the check-in date to the check-out date
 * and shows it through a delegate-based RecyclerView adapter. The constructor registers a header
 * delegate and a day delegate, then fills the list with the rest of the check-in month, each whole
 * month in between, and the check-out month up to its day. At most one day item holds the selected
 * mark. selectDate finds the item for a date and reports its position, while onFilterItemSelected
 * handles a tapped item and reports its date. Both paths move the mark and redraw the whole list.
 */
package com.my6.android.ui.home.v2;

import android.app.Activity;
import android.util.Pair;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.my6.android.ui.widget.mapfilter.FilterItemListener;
import com.my6.android.ui.widget.mapfilter.delegates.CalendarItemAdapterDelegate;
import com.my6.android.ui.widget.mapfilter.delegates.HeaderAdapterDelegate;
import com.my6.android.ui.widget.mapfilter.model.DateItem;
import com.my6.android.ui.widget.mapfilter.model.FilterItem;
import com.my6.android.ui.widget.mapfilter.model.HeaderItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import static org.threeten.bp.format.TextStyle.SHORT;
import static org.threeten.bp.temporal.ChronoUnit.MONTHS;

public class CalendarAdapter2 extends ListDelegationAdapter<List<FilterItem>> implements
        FilterItemListener<LocalDate> {

    /**
     * When null, onFilterItemSelected ignores taps and leaves the selection unchanged.
     */
    private final CalendarListener listener;

    /**
     * The day item that currently has the selected mark, or null before any selection.
     */
    private DateItem<LocalDate> selectedItem;

    public CalendarAdapter2(Activity activity,
                            LocalDate checkInDate,
                            LocalDate checkOutDate,
                            CalendarListener listener,
                            int calendarMonthLayout) {

        this.listener = listener;

        delegatesManager.addDelegate(new HeaderAdapterDelegate(activity));
        delegatesManager.addDelegate(new CalendarItemAdapterDelegate(activity, this, calendarMonthLayout));

        List<FilterItem> items = new ArrayList<>();
        // Counts calendar months from the check-in month to the check-out month. The loop below
        // adds only the months for offsets 1 to monthsLength - 1.
        long monthsLength = MONTHS.between(checkInDate.withDayOfMonth(1), checkOutDate.withDayOfMonth(1));

        // Add check in date month days
        items.add(createHeaderItem(checkInDate));
        // Only days in the check-in month can be flagged as today, because the later loops always
        // pass false.
        LocalDate today = LocalDate.now();
        // Starts at the check-in day, so earlier days of that month are left out. When check-in
        // and check-out fall in the same month, monthsLength is 0 and this loop alone runs to the
        // month's last day, past the check-out day.
        for (int dayCounter = checkInDate.getDayOfMonth(); dayCounter <= checkInDate.lengthOfMonth(); dayCounter++) {
            LocalDate day = LocalDate.of(checkInDate.getYear(), checkInDate.getMonth(),
                    dayCounter);
            items.add(
                    createDayItem(day, day.equals(today))
            );
        }

        // Add full months
        for (int month = 1; month < monthsLength; month++) {
            // plus keeps the check-in day of month and clamps it to shorter months (30 Jan plus
            // one month is 28 Feb), but only the year and month of the result are used.
            LocalDate monthDate = checkInDate.plus(month, MONTHS);
            items.add(createHeaderItem(monthDate));
            for (int day = 1; day <= monthDate.lengthOfMonth(); day++) {
                items.add(
                        createDayItem(LocalDate.of(monthDate.getYear(), monthDate.getMonth(),
                                day), false)
                );
            }
        }

        // Add check out date month days
        // The check-out month gets its own header only when it differs from the check-in month.
        if (monthsLength > 0) {
            items.add(createHeaderItem(checkOutDate));
            // Runs through the check-out day itself.
            for (int dayCounter = 1; dayCounter <= checkOutDate.getDayOfMonth(); dayCounter++) {
                items.add(
                        createDayItem(LocalDate.of(checkOutDate.getYear(),
                                checkOutDate.getMonth(),
                                dayCounter), false)
                );
            }
        }

        // Stores the list in the inherited items field, which findPositionFor scans.
        setItems(items);
    }

    /**
     * Builds a day item from the day-of-month number, the short weekday name in the default
     * locale, the date itself and the today flag.
     */
    private DateItem<LocalDate> createDayItem(LocalDate date,
                                              boolean isCurrentDate) {
        return new DateItem<>(
                String.valueOf(date.getDayOfMonth()),
                date.getDayOfWeek().getDisplayName(SHORT, Locale.getDefault()),
                false,
                date,
                isCurrentDate);
    }

    /**
     * Headers show only the short month name in the default locale with no year, so the same month
     * in two different years gets identical headers.
     */
    private HeaderItem createHeaderItem(LocalDate date) {
        return new HeaderItem(date.getMonth().getDisplayName(
                SHORT,
                Locale.getDefault()));
    }

    /**
     * If the date is not in the list, nothing changes and the listener is not called. Otherwise
     * the mark moves to the found item, the listener gets its adapter position, and the list
     * redraws.
     */
    public void selectDate(LocalDate date) {
        Pair<DateItem<LocalDate>, Integer> result = findPositionFor(date);
        if (result != null) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            selectedItem = result.first;
            if (selectedItem != null) {
                selectedItem.setSelected(true);
            }
            listener.onPositionSelected(result.second);
            notifyDataSetChanged();
        }
    }

    /**
     * Scans linearly and skips headers. It returns the first day item whose date equals the
     * argument together with its adapter position, or null when no day matches.
     */
    private Pair<DateItem<LocalDate>, Integer> findPositionFor(LocalDate date) {
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            FilterItem item = items.get(i);
            if (item != null && item instanceof DateItem) {
                // This cast is unchecked. The list built here holds only LocalDate day items, so
                // getDate yields a LocalDate.
                DateItem<LocalDate> dateItem = (DateItem<LocalDate>) item;
                if (dateItem.getDate().equals(date)) {
                    position = i;
                    return Pair.create(dateItem, position);
                }
            }
        }
        return null;
    }

    @Override
    public void onFilterItemSelected(DateItem<LocalDate> item) {
        if (listener != null) {
            // On the first tap there is no previous item, so the tapped item stands in as the
            // previous one and still ends up selected.
            if (selectedItem == null) {
                selectedItem = item;
            }

            selectedItem.setSelected(false);
            item.setSelected(true);
            selectedItem = item;
            notifyDataSetChanged();

            // The listener is told about the date after the redraw has been requested.
            listener.onDateSelected(item.getDate());
        }
    }

    public interface CalendarListener {
        void onDateSelected(LocalDate date);

        void onPositionSelected(int pos);
    }
}
