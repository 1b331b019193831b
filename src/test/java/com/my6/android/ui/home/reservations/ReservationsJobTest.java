/*
 * Tests the member reservations screen. Ann signs in on the AppServer, stays are booked on the
 * server, and side nav row 2 opens the reservations pager. list finds an upcoming or past tab's
 * RecyclerView by fragment class, and confirmation reads a row's confirmation text. The tests
 * check which stays land in each tab and in what order, the empty state, and that a cancellation
 * number saved in the session marks a stay cancelled.
 */
package com.my6.android.ui.home.reservations;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReservationsJobTest {

    @Rule public final AppServer app = new AppServer();

    static RecyclerView list(HomeActivity home, Class<? extends Fragment> page) {
        // Scans the fragments of the activity's support fragment manager and returns the first
        // instance of the class. If none is found, the test fails with an AssertionError.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    static String confirmation(RecyclerView list, int row) {
        return ((TextView) Stays.row(list, row).findViewById(R.id.confirmation)).getText().toString();
    }

    @Test
    public void listsTheMembersUpcomingAndPastStays() throws Exception {
        app.signIn("ann@example.com", "Secret123", "Ann", "Lee");
        String[] later = Stays.book(app, "ann@example.com", "Lee", 20, 3, 2);
        String[] soon = Stays.book(app, "ann@example.com", "Lee", 5, 2, 1);
        String[] past = Stays.book(app, "ann@example.com", "Lee", 1, 2, 1);
        Stays.moveBack(app, past[0], 30);
        // A stay under another email, so the counts below show that only Ann's stays are listed.
        Stays.book(app, "bob@example.com", "Lee", 5, 2, 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Stays.openDrawerItem(home, 2, R.id.pager);
        RecyclerView upcoming = list(home, UpcomingFragment.class);
        RecyclerView pastList = list(home, PastFragment.class);
        // Two upcoming stays and one past: the stay 5 days ahead comes before the one 20 days
        // ahead, and the moved-back stay is the only past one.
        assertTrue(waitFor(() -> upcoming.getAdapter().getItemCount() == 2 && pastList.getAdapter().getItemCount() == 1, 10_000));
        assertTrue(confirmation(upcoming, 0).contains(soon[0]));
        assertTrue(confirmation(upcoming, 1).contains(later[0]));
        assertTrue(confirmation(pastList, 0).contains(past[0]));
    }

    private HomeActivity openAsMember() throws Exception {
        app.signIn("ann@example.com", "Secret123", "Ann", "Lee");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Stays.openDrawerItem(home, 2, R.id.pager);
        return home;
    }

    @Test
    public void aMemberWithoutStaysSeesTheEmptyState() throws Exception {
        // Bob's stay means the server holds reservations, only none for the signed-in member.
        Stays.book(app, "bob@example.com", "Lee", 5, 2, 1);
        HomeActivity home = openAsMember();
        ReservationsFragment screen = (ReservationsFragment) home.getSupportFragmentManager()
                .findFragmentByTag(ReservationsFragment.class.getSimpleName());
        assertTrue(waitFor(() -> screen.empty.isShown(), 10_000));
        assertFalse(screen.pager.isShown());
    }

    @Test
    public void aCancellationNumberKeptOnTheDeviceMarksTheStayCancelled() throws Exception {
        String[] stay = Stays.book(app, "ann@example.com", "Lee", 5, 2, 1);
        Stays.book(app, "ann@example.com", "Lee", 9, 2, 1);
        // Saves a cancellation number in the device session under the first stay's reservation id,
        // without cancelling anything on the server.
        AppServer.session().saveCancellationNumber(stay[1], "CX1234567");
        RecyclerView upcoming = list(openAsMember(), UpcomingFragment.class);
        assertTrue(waitFor(() -> upcoming.getAdapter().getItemCount() == 2, 10_000));
        // Row 0 is the stay 5 days ahead, which has the saved number. Row 1, 9 days ahead, has
        // none.
        assertTrue(Stays.row(upcoming, 0).findViewById(R.id.cancelled).isShown());
        assertFalse(Stays.row(upcoming, 1).findViewById(R.id.cancelled).isShown());
    }
}
