/*
 * Tests the confirmation screen a guest reaches after booking. Stays.book creates the stay on the
 * local server. confirm() then builds the screen from the Intent that
 * BookingConfirmationActivity.start records. One test follows the go-to-reservations button into
 * the reservation detail, checks its figures, cancels, and checks the server status and the
 * cancellation number in the session. The other test follows the create-account offer into
 * AuthActivity.
 */
package com.my6.android.ui.home;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.my6.android.AppDatabase;
import com.my6.android.R;
import com.my6.android.data.api.property.PropertyId;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.test.AppServer;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.home.reservations.Stays;
import com.my6.android.ui.home.reservations.detail.CancelReservationDialog;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class BookingConfirmationJobTest {

    @Rule public final AppServer app = new AppServer();

    /**
     * The email matches the one each test passes to Stays.book; the account offer shows it and
     * passes it on to AuthActivity.
     */
    private final LocalUserInfo guest = LocalUserInfo.emptyBuilder().setFirstName("Ann").setLastName("Lee")
            .setEmail("ann@example.com").build();

    /** A guest's confirmation screen for a stay just booked at motel 101, as the booking flow opens it. */
    private BookingConfirmationActivity confirm(String[] stay) {
        // The home screen is the context that start() launches from.
        HomeActivity home = Stays.enterAsGuest();
        // This opens the app's own database file, so property 101 is read as the app holds it;
        // toBlocking().first() waits for the first emitted value.
        AppDatabase db = AppDatabase.Companion.invoke(new AndroidSqliteDriver(
                AppDatabase.Companion.getSchema(), RuntimeEnvironment.getApplication(), "my6.db"));
        PropertyInfo property = PropertyInfo.builder()
                .setPropertyBrite(new PropertyRepository(db).getById("101").toBlocking().first())
                .setListItem(new PropertyListItem(null, new PropertyId("MS", "MS101", "101", 101), "Wayside", "RACK", 5, null, null))
                .build();
        // stay[0] and stay[1] are later matched against the detail's confirmation text and the
        // session's cancellation numbers. The 10 days ahead and 3 nights match the 10 and 3 given
        // to Stays.book.
        BookingConfirmationActivity.start(home, stay[0], stay[1], property, guest,
                LocalDate.now().plusDays(10), 3, "6 PM", "the arrival day", "one night");
        // Under Robolectric, start() only records the Intent, so Stays.next(1_000) takes it and
        // the activity is built from it with the same extras.
        return Robolectric.buildActivity(BookingConfirmationActivity.class, Stays.next(1_000)).setup().get();
    }

    @Test
    public void goesToTheStayAndCancelsItKeepingTheCancellationNumber() throws Exception {
        String[] stay = Stays.book(app, "ann@example.com", "Lee", 10, 3, 2);
        BookingConfirmationActivity screen = confirm(stay);
        screen.findViewById(R.id.btn_go_to_reservations).performClick();
        // The button's Intent is caught the same way; the detail then loads the stay from the
        // server asynchronously.
        ReservationDetailActivity detail = Robolectric.buildActivity(ReservationDetailActivity.class, Stays.next(3_000)).setup().get();
        TextView confirmation = detail.findViewById(R.id.confirmation);
        // The confirmation is polled for up to 5 s before nights and room description are read, so
        // those reads happen after the load.
        assertTrue(waitFor(() -> stay[0].contentEquals(confirmation.getText()), 5_000));
        assertEquals("3", ((TextView) detail.findViewById(R.id.nights_count_text)).getText().toString());
        assertEquals("2 Queen Beds", ((TextView) detail.findViewById(R.id.desc_text)).getText().toString());

        detail.findViewById(R.id.btn_cancel).performClick();
        // A one-element array lets the lambda store the fragment it finds, since a lambda can only
        // capture effectively final locals.
        Fragment[] dialog = new Fragment[1];
        // The wait is not asserted; if no dialog shows within 3 s, dialog[0] stays null.
        waitFor(() -> (dialog[0] = detail.getSupportFragmentManager()
                .findFragmentByTag(CancelReservationDialog.class.getCanonicalName())) != null, 3_000);
        dialog[0].getView().findViewById(R.id.btn_yes).performClick();

        assertTrue(waitFor(() -> detail.findViewById(R.id.cancelled).isShown(), 5_000));
        // The cancellation is confirmed on the server through Stays.status, not only on screen.
        assertEquals("CANCELLED", Stays.status(app.server.baseUrl(), stay[0]));
        // Cancellation numbers in the session are keyed by stay[1], while the confirmation text
        // matched stay[0].
        String number = AppServer.session().getCancellationNumbers().get(stay[1]);
        // The number itself is the failure message, so a wrong prefix shows what came back.
        assertTrue(number, number.startsWith("CX"));
    }

    @Test
    public void offersTheGuestAnAccountForTheBookingEmail() throws Exception {
        BookingConfirmationActivity screen = confirm(Stays.book(app, "ann@example.com", "Lee", 10, 3, 2));
        assertTrue(((TextView) screen.findViewById(R.id.account_email)).getText().toString().endsWith("ann@example.com"));

        screen.findViewById(R.id.btn_create_account).performClick();
        Intent auth = Stays.next(3_000);
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing state extra fails the check for 1.
        assertEquals(1, auth.getIntExtra("state", 0));
        // The booking email travels in the middle-name field of the LocalUserInfo extra.
        assertEquals("ann@example.com", ((LocalUserInfo) auth.getParcelableExtra("user")).getMiddleName());
    }
}
