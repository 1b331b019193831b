/*
 * Tests the booking sheet on the motel page against the local server that the AppServer rule runs.
 * The session is set up before the page opens: signIn for a member, or createMember followed by
 * startAsGuest for a guest. A member's sheet carries their full name, hides the login block, and
 * goes straight to payment. A guest logs in from the sheet through AuthActivity and comes back to
 * the same motel page.
 */
package com.my6.android.ui.booking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.my6.android.test.AppServer.waitFor;

import android.view.View;
import android.widget.TextView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.pdp.Stays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MemberBookingTest {

    @Rule public final AppServer app = new AppServer();

    @Test
    public void aMembersSheetCarriesTheMemberAndReserveAsksOnlyForTheCard() throws Exception {
        // The sign-in happens before the page opens, so the sheet is built for a member and shows
        // the first and last name joined by a space.
        app.signIn("kim@example.com", "Secret123!", "Kim", "Lee");
        ActivityController<PropertyDetailActivity> pdp = Stays.open(Stays.property(app.server.baseUrl(), "MS101", 18), Stays.aMondayAhead(), 2, 1);
        View sheet = Stays.bookFirstRoom(pdp.get());
        assertTrue(Stays.texts(sheet).contains("Kim Lee"));
        // The login block is checked with isShown, so it only has to be invisible, not removed
        // from the layout.
        assertFalse(sheet.findViewById(R.id.login_container).isShown());
        // Reserve is clicked only after the cancellation-policy box is ticked, and the next screen
        // expected is payment, with no sign-in step in between.
        sheet.findViewById(R.id.cancellation_policy_cb).performClick();
        sheet.findViewById(R.id.btn_reserve_a_room).performClick();
        Stays.next(pdp, PaymentActivity.class);
    }

    @Test
    public void aGuestWhoLogsInFromTheSheetStaysOnTheMotel() throws Exception {
        // The account exists on the server, but the app is entered as a guest, so the sheet offers
        // its login button.
        app.createMember("kim@example.com", "Secret123!", "Kim", "Lee");
        Stays.startAsGuest();
        ActivityController<PropertyDetailActivity> pdp = Stays.open(Stays.property(app.server.baseUrl(), "MS101", 18), Stays.aMondayAhead(), 2, 1);
        View sheet = Stays.bookFirstRoom(pdp.get());
        sheet.findViewById(R.id.btn_login).performClick();
        ActivityController<AuthActivity> auth = Stays.next(pdp, AuthActivity.class);
        ((TextView) auth.get().findViewById(R.id.username)).setText("kim@example.com");
        ((TextView) auth.get().findViewById(R.id.password)).setText("Secret123!");
        auth.get().findViewById(R.id.btn_login).performClick();
        // After returning, the motel page must not be finishing, and the sheet's login block has
        // to disappear on its own, so it is polled for up to 10 s.
        Stays.back(pdp, auth);
        assertFalse(pdp.get().isFinishing());
        assertTrue(waitFor(() -> !sheet.findViewById(R.id.login_container).isShown(), 10_000));
    }
}
