/*
 * Checks how DateUtils words the age of a review relative to now and prints a date range. Shared
 * months and years appear once, and a date converts to ISO form.
 */
package com.my6.android.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void timeSinceAReviewNamesItsLargestUnit() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Both past dates derive from this one UTC instant, which is also passed in as now, so the
        // gaps are exactly 400 and 10 days.
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        String yearAgo = now.toLocalDate().minusDays(400).format(DateUtils.dateFormatter);
        String tenDaysAgo = now.toLocalDate().minusDays(10).format(DateUtils.dateFormatter);

        // The age is rounded down to its largest whole unit: 400 days gives 1 year, and 10 days
        // gives 1 week.
        assertEquals("1 year ago", DateUtils.describeTimeSince(resources, now, yearAgo));
        assertEquals("1 week ago", DateUtils.describeTimeSince(resources, now, tenDaysAgo));
    }

    @Test
    public void dateRangesPrintSharedMonthAndYearOnce() {
        assertEquals("MARCH 5 - 8, 2019", DateUtils.formatDateRange(LocalDate.of(2019, 3, 5), LocalDate.of(2019, 3, 8)));
        // Across months within a year, both months are printed but the year only once; across
        // years, both full dates are printed.
        assertEquals("MARCH 30 - APRIL 2, 2019", DateUtils.formatDateRange(LocalDate.of(2019, 3, 30), LocalDate.of(2019, 4, 2)));
        assertEquals("DECEMBER 30, 2019 - JANUARY 2, 2020", DateUtils.formatDateRange(LocalDate.of(2019, 12, 30), LocalDate.of(2020, 1, 2)));
        // The converter turns MM-dd-yyyy into yyyy-MM-dd.
        assertEquals("2019-03-05", DateUtils.toIsoDate("03-05-2019"));
    }
}
