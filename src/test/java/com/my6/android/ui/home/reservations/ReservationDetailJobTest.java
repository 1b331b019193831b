/*
 * Tests the reservation detail screen, reached in two ways. openDetail finds a booked stay as a
 * guest and opens its details from the result list. openMembersDetail signs a member in and opens
 * the stay from the upcoming or past tab. Each test books through Stays on the local AppServer,
 * clicks a button on the detail screen, and then checks the server's reservation status, the
 * intent started or the dialog shown.
 */
package com.my6.android.ui.home.reservations;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.detail.CancelReservationDialog;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.widget.YesNoDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReservationDetailJobTest {

    @Rule public final AppServer app = new AppServer();

    private ReservationDetailActivity openDetail(String[] stay) {
        ReservationResultActivity result = Stays.findAsGuest("Lee", stay[0]);
        Stays.row(result.findViewById(R.id.list), 0).findViewById(R.id.btn_more_details).performClick();
        // Robolectric records started activities without launching them, so the detail screen is
        // built by hand from the intent the more-details button started.
        return Robolectric.buildActivity(ReservationDetailActivity.class, Stays.next(5_000)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStayAndCancelsIt() throws Exception {
        String[] stay = Stays.book(app, "ann@example.com", "Lee", 10, 3, 2);
        ReservationDetailActivity screen = openDetail(stay);
        assertEquals(stay[0], text(screen, R.id.confirmation));
        assertEquals("3", text(screen, R.id.nights_count_text));
        assertEquals("2", text(screen, R.id.adults_count_text));

        screen.findViewById(R.id.btn_cancel).performClick();
        // A one-slot array lets the wait lambda store the dialog fragment it finds, which is
        // looked up by its class's canonical name.
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = screen.getSupportFragmentManager()
                .findFragmentByTag(CancelReservationDialog.class.getCanonicalName())) != null, 3_000);
        dialog[0].getView().findViewById(R.id.btn_yes).performClick();

        // The status is read from the server over HTTP, so this passes only once the cancel
        // request has reached it. The screen must then finish.
        assertTrue(waitFor(() -> Stays.status(app.server.baseUrl(), stay[0]).equals("CANCELLED"), 5_000));
        assertTrue(waitFor(screen::isFinishing, 3_000));
    }

    private ReservationDetailActivity openMembersDetail(Class<? extends Fragment> page) throws Exception {
        HomeActivity home = Stays.enterAsMember(app);
        Stays.openDrawerItem(home, 2, R.id.pager);
        // ReservationsJobTest.list finds the tab's fragment by class among the home screen's
        // fragments.
        RecyclerView list = ReservationsJobTest.list(home, page);
        // Waits for the one booked stay to load before its row is laid out and clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 1, 10_000);
        Stays.row(list, 0).findViewById(R.id.btn_more_details).performClick();
        return Robolectric.buildActivity(ReservationDetailActivity.class, Stays.next(5_000)).setup().get();
    }

    @Test
    public void givesDirectionsToTheMotelAndCallsIt() throws Exception {
        Stays.book(app, "ann@example.com", "Lee", 10, 3, 2);
        ReservationDetailActivity screen = openMembersDetail(UpcomingFragment.class);

        screen.findViewById(R.id.btn_directions).performClick();
        // Takes only a VIEW intent and skips any other intents started before it.
        Intent directions = Stays.next(3_000, intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals("geo", directions.getData().getScheme());
        // The geo URI carries the booked motel's coordinates written to six decimals.
        assertTrue(directions.getData().toString().contains("30.278500,-97.753100"));

        screen.findViewById(R.id.btn_call).performClick();
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = screen.getSupportFragmentManager()
                .findFragmentByTag(YesNoDialog.class.getCanonicalName())) != null, 3_000);
        ((DialogFragment) dialog[0]).getDialog().findViewById(R.id.btn_yes).performClick();
        // A DIAL intent starts only after yes in the confirmation dialog. Uri.encode turns the
        // spaces in the number into %20 and leaves the brackets as they are.
        Intent call = Stays.next(3_000, intent -> Intent.ACTION_DIAL.equals(intent.getAction()));
        assertEquals("tel:" + Uri.encode("(512) 555-0101"), call.getData().toString());
    }

    @Test
    public void booksAPastStayAgain() throws Exception {
        // The stay is booked 1 day ahead and then moved back 30 days, so it lies in the past and
        // shows on the past tab.
        String[] stay = Stays.book(app, "ann@example.com", "Lee", 1, 3, 2);
        Stays.moveBack(app, stay[0], 30);
        ReservationDetailActivity screen = openMembersDetail(PastFragment.class);

        screen.findViewById(R.id.btn_book_again).performClick();
        Intent pdp = Stays.next(10_000);
        assertEquals(PropertyDetailActivity.class.getName(), pdp.getComponent().getClassName());
        PropertyInfo property = pdp.getParcelableExtra("property");
        // Booking again opens motel MS101 with 1 night and 1 adult, not the old stay's 3 nights
        // and 2 adults.
        assertEquals("MS101", property.getListItem().getPropertyId().getPropertyGUID());
        assertEquals(1, pdp.getIntExtra("no_of_nights", 0));
        assertEquals(1, pdp.getIntExtra("num_adults", 0));
    }

    @Test
    public void aStayNoLongerOpenToCancelShowsTheCancelError() throws Exception {
        String[] stay = Stays.book(app, "ann@example.com", "Lee", 10, 3, 2);
        ReservationDetailActivity screen = openDetail(stay);
        // The stay is cancelled on the server by reservation id after the screen is open, so the
        // app's own cancel then fails.
        Stays.cancelOnServer(app, stay[1]);

        screen.findViewById(R.id.btn_cancel).performClick();
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = screen.getSupportFragmentManager()
                .findFragmentByTag(CancelReservationDialog.class.getCanonicalName())) != null, 3_000);
        dialog[0].getView().findViewById(R.id.btn_yes).performClick();

        String error = screen.getString(R.string.cancel_error_message);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Stays.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error), 5_000));
        // After a failed cancel the screen stays open, unlike after the successful cancel.
        assertFalse(screen.isFinishing());
    }
}
