/*
 * Tests the guest find-reservation flow against a local AppServer. Stays.book places a stay on the
 * server directly, and the test then enters a last name and code on the side nav's find screen. A
 * match opens a result screen listing the one stay with its nights and adults. An unknown code
 * shows a not-found message, starts no screen and leaves the search button enabled.
 */
package com.my6.android.ui.home.reservations;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FindReservationJobTest {

    @Rule public final AppServer app = new AppServer();

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void findsAStayByLastNameAndConfirmationNumber() throws Exception {
        String[] stay = Stays.book(app, "ann@example.com", "Lee", 10, 3, 2);
        // Passing "lee " and a lower-cased confirmation number checks that the search accepts a
        // trailing space and a different letter case.
        ReservationResultActivity screen = Stays.findAsGuest("lee ", stay[0].toLowerCase());

        RecyclerView list = screen.findViewById(R.id.list);
        View card = Stays.row(list, 0);
        // Exactly one row comes back, for the booked stay of 3 nights and 2 adults.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) card.findViewById(R.id.confirmation)).getText().toString().contains(stay[0]));
        assertEquals("3", ((TextView) card.findViewById(R.id.nights_count_text)).getText().toString());
        assertEquals("2", ((TextView) card.findViewById(R.id.adults_count_text)).getText().toString());
    }

    @Test
    public void anUnknownConfirmationNumberSaysNotFound() throws Exception {
        Stays.book(app, "ann@example.com", "Lee", 10, 3, 2);
        View screen = Stays.openDrawerItem(Stays.enterAsGuest(), 2, R.id.btn_find_reservation);
        ((EditText) screen.findViewById(R.id.last_name)).setText("Lee");
        ((EditText) screen.findViewById(R.id.confirmation_cc_number)).setText("MS12345678");
        screen.findViewById(R.id.btn_find_reservation).performClick();

        ShadowChoreographer.setPaused(true); // frames in step with the clock: the snackbar can't pass in one wait
        assertTrue(waitFor(() -> Stays.shows(screen, context.getString(R.string.res_not_found)), 5_000));
        // Stays.next with a zero wait returns null when nothing was started, so a failed search
        // must open no result screen.
        assertNull(Stays.next(0));
        assertTrue(screen.findViewById(R.id.btn_find_reservation).isEnabled());
    }
}
