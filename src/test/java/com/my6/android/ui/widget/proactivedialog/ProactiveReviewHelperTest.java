/*
 * Steps one ProactiveReviewHelper through a sequence on shared preferences, stored under the keys
 * "reviewed", "timer" and "timer_version". The prompt appears only after a booking once the
 * version's timer has run out. Deferring hides it again, and after the version is marked reviewed
 * it stays hidden.
 */
package com.my6.android.ui.widget.proactivedialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.my6.android.data.preferences.LongPreference;
import com.my6.android.data.preferences.StringPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProactiveReviewHelperTest {

    @Test
    public void asksOnceAVersionAfterABookingAndADayOnTheVersion() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("review", Context.MODE_PRIVATE);
        LongPreference timer = new LongPreference(prefs, "timer", 0L);
        ProactiveReviewHelper helper = new ProactiveReviewHelper(new StringPreference(prefs, "reviewed"),
                timer, new StringPreference(prefs, "timer_version"));

        helper.startVersionTimerIfNew();
        helper.markBookingFinished();
        // the day on this version has not passed yet
        assertFalse(helper.shouldShowReview());

        // The stored timer works as a due time: a value 1 ms before now counts as run out.
        timer.set(System.currentTimeMillis() - 1);
        // A second call on the same version leaves the timer as set; otherwise the next assertion
        // would fail.
        helper.startVersionTimerIfNew();
        assertTrue(helper.shouldShowReview());

        // Deferring hides the prompt even though the booking and the timer still qualify.
        helper.deferReview();
        assertFalse(helper.shouldShowReview());

        timer.set(System.currentTimeMillis() - 1);
        helper.markBookingFinished();
        // With the due time passed and a fresh booking, the prompt still stays off once this
        // version is marked reviewed.
        helper.markVersionReviewed();
        assertFalse(helper.shouldShowReview());
    }
}
