/*
 * Tests the booking sheet of a property detail screen against the replacement server: each test
 * opens the sheet as a guest for a three-night stay and then drives the guest form, address
 * search, comments, payment and corporate-code screens, checking the sheet's texts, dialogs,
 * toasts and the reservation the server stores. Screens are stepped with Stays.next, which yields
 * a controller for the screen a click started from the given one, and Stays.back, which returns
 * from it to that one. The helpers chain these: enterGuest opens the guest form, the address
 * search inside it and then the comments screen. Forms that react after a delay get 700 ms of
 * looper clock before their done or apply action.
 */
package com.my6.android.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.ui.pdp.Stays.back;
import static com.my6.android.ui.pdp.Stays.next;
import static com.my6.android.ui.pdp.Stays.texts;
import static com.my6.android.test.AppServer.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.booking.cpcode.CPCodeActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.pdp.Stays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowChoreographer;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Collections;
import java.util.List;

/** The booking sheet of motel MS101's cheapest room (1 King Bed, My6 deal 62.99 a night) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {

    @Rule public final AppServer app = new AppServer();

    /**
     * The stay's first night; the expected dates, the policy text and the card's year are derived
     * from it.
     */
    private final LocalDate arrival = Stays.aMondayAhead();
    /**
     * Kept so next and back can step from the property screen to the screens it opens and back.
     */
    private ActivityController<PropertyDetailActivity> pdp;
    /**
     * The booking sheet view; texts(sheet) reads the texts it shows.
     */
    private View sheet;

    @Before
    public void openTheSheet() throws Exception {
        Stays.startAsGuest();
        // Three nights for one adult, so that nights and adults can't stand for each other in the rate request.
        pdp = Stays.open(Stays.property(app.server.baseUrl(), "MS101", 18), arrival, 3, 1);
        sheet = Stays.bookFirstRoom(pdp.get());
    }

    @Test
    public void aGuestBooksTheRoomAndTheServerHoldsTheReservation() throws Exception {
        // The total is three nights at the nightly rate: 3 × 62.99 = 188.97.
        assertTrue(texts(sheet).containsAll(List.of("3 nights", "1 adult", "$62.99", "$188.97")));
        // The deal is 10% below the rack rate of $69.99.
        assertTrue(sheet.findViewById(R.id.discount_price_text).isShown());
        enterGuest("Late arrival");
        // A card year two years after arrival keeps the card unexpired for the stay.
        enterCard("4111111111111111", String.valueOf(arrival.getYear() + 2));
        // The sheet shows the card by its last four digits only.
        assertTrue(texts(sheet).contains("\u2022\u2022\u2022\u2022 1111"));
        // The policy box is ticked before reserving.
        sheet.findViewById(R.id.cancellation_policy_cb).performClick();
        sheet.findViewById(R.id.btn_reserve_a_room).performClick();

        BookingConfirmationActivity confirmation = next(pdp, BookingConfirmationActivity.class).get();
        String number = confirmation.getIntent().getStringExtra("confirmation_number");
        // The number the confirmation screen got as an extra is the one it shows.
        assertTrue(texts(confirmation.findViewById(R.id.confirmation_number_text)).get(0).contains(number));
        assertEquals("Cancel by 6:00 PM on " + arrival.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " to avoid a charge of $62.99.",
                text(confirmation, R.id.cancellation_policy));
        assertEquals("Create an account to manage your reservations with the email dana@example.com", text(confirmation, R.id.account_email));
        // The reservation is read back from the server by its confirmation number.
        JsonObject held = Stays.get(app.server.baseUrl() + "reservations/" + number).getAsJsonArray("reservationList").get(0).getAsJsonObject();
        assertEquals(arrival.toString(), held.get("startDate").getAsString());
        // Three nights after arrival: a stay starting on the 1st ends on the 4th.
        assertEquals(arrival.plusDays(3).toString(), held.get("endDate").getAsString());
        assertEquals(1, held.getAsJsonObject("occupancy").get("numberOfAdults").getAsInt());
        assertEquals("MY6DEAL", held.get("ratePlanCode").getAsString());
        assertEquals("Dana", held.getAsJsonObject("guest").getAsJsonObject("name").get("firstName").getAsString());
        assertEquals("Late arrival", held.get("comments").getAsString());
    }

    @Test
    public void theNightlyCostListsEachNightOfTheStay() {
        sheet.findViewById(R.id.nightly_cost_view).performClick();
        // One entry of $62.99 for each of the three nights.
        assertEquals(3, Collections.frequency(texts(dialog()), "$62.99"));
    }

    @Test
    public void anotherRateTypeBringsItsRate() {
        sheet.findViewById(R.id.btn_special_rate).performClick();
        RecyclerView types = dialog().findViewById(R.id.list);
        // The rate types in list order; index 2 picked below is Military.
        assertEquals(List.of("Best Available Rate", "My6 Deal", "Military", "Senior Rate", "AARP"), texts(types));
        types.getChildAt(2).findViewById(R.id.radioButton).performClick();
        // The total again follows the nightly rate: 3 × 61.59 = 184.77.
        assertTrue(waitFor(() -> texts(sheet).containsAll(List.of("Military", "$61.59", "$184.77")), 10_000));
    }

    @Test
    public void aCorporateCodeBringsItsRateAndOneThatDoesNotApplyIsRefused() {
        sheet.findViewById(R.id.cp_code_text).performClick();
        ActivityController<CPCodeActivity> code = next(pdp, CPCodeActivity.class);
        apply(code.get(), "NOPE1");
        // A refused code shows a toast and leaves the code screen open.
        assertTrue(waitFor(() -> "This code does not apply to this motel.".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertFalse(code.get().isFinishing());
        apply(code.get(), "BETA200");
        back(pdp, code);
        // BETA200's discount code BETA15: 15% off the rack rate.
        assertTrue(waitFor(() -> texts(sheet).containsAll(List.of("BETA200", "$59.49")), 10_000));
    }

    @Test
    public void aDirectBillCodeBooksWithoutACard() throws Exception {
        sheet.findViewById(R.id.cp_code_text).performClick();
        ActivityController<CPCodeActivity> code = next(pdp, CPCodeActivity.class);
        apply(code.get(), "ACME100");
        back(pdp, code);
        // The direct-bill code disables the payment field, so no card is entered.
        assertTrue(waitFor(() -> texts(sheet).contains("ACME100") && !sheet.findViewById(R.id.payment_text).isEnabled(), 10_000));
        // Empty comments skip the comments screen.
        enterGuest("");
        sheet.findViewById(R.id.cancellation_policy_cb).performClick();
        sheet.findViewById(R.id.btn_reserve_a_room).performClick();
        String number = next(pdp, BookingConfirmationActivity.class).get().getIntent().getStringExtra("confirmation_number");
        JsonObject held = Stays.get(app.server.baseUrl() + "reservations/" + number).getAsJsonArray("reservationList").get(0).getAsJsonObject();
        assertEquals("DirectBill", held.getAsJsonObject("guarantee").getAsJsonObject("guranteeMethod").get("guaranteeCode").getAsString());
        // The stored rate plan is ACME10, not the code ACME100 typed on the code screen.
        assertEquals("ACME10", held.get("ratePlanCode").getAsString());
    }

    @Test
    public void aCardTheServerRejectsIsNotTaken() {
        sheet.findViewById(R.id.payment_text).performClick();
        ActivityController<PaymentActivity> payment = next(pdp, PaymentActivity.class);
        // A card expiring 12/2020, which the server refuses.
        fillCard(payment.get(), "4111111111111111", "2020");
        ShadowChoreographer.setPaused(true); // frames in step with the clock: the snackbar can't pass in one wait
        assertTrue(waitFor(() -> payment.get().findViewById(com.google.android.material.R.id.snackbar_text) != null, 10_000));
        // The payment screen stays open after the refusal.
        assertFalse(payment.get().isFinishing());
    }

    @Test
    public void reserveAsksForTheGuestThenForTheCard() throws Exception {
        sheet.findViewById(R.id.cancellation_policy_cb).performClick();
        sheet.findViewById(R.id.btn_reserve_a_room).performClick();
        ActivityController<GuestInfoActivity> guest = next(pdp, GuestInfoActivity.class);
        // Backing out of the guest form without filling it, then returning to the sheet.
        guest.get().onBackPressed();
        back(pdp, guest);
        enterGuest("");
        sheet.findViewById(R.id.btn_reserve_a_room).performClick();
        // The payment screen is only checked as started, so the intent is read straight from the
        // queue instead of through next.
        waitFor(() -> false, 500);
        assertEquals(PaymentActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The guest form, its address found by the address search and its comments on their own screen. */
    private void enterGuest(String comments) throws Exception {
        sheet.findViewById(R.id.name_text).performClick();
        ActivityController<GuestInfoActivity> guest = next(pdp, GuestInfoActivity.class);
        type(guest.get(), R.id.first_name_text, "Dana");
        type(guest.get(), R.id.last_name_text, "Reyes");
        type(guest.get(), R.id.email_text, "dana@example.com");
        type(guest.get(), R.id.phone_text, "5125550199");

        guest.get().findViewById(R.id.google_address_text).performClick();
        // The search is started from the guest form, so next steps from that screen, not from the
        // property screen.
        ActivityController<AddressAutocompleteActivity> search = next(guest, AddressAutocompleteActivity.class);
        type(search.get(), R.id.search_text, "1200 N Lamar");
        RecyclerView suggestions = search.get().findViewById(R.id.suggestion_list);
        // Waits for at least one suggestion and takes the first.
        assertTrue(waitFor(() -> suggestions.getChildCount() > 0, 10_000));
        suggestions.getChildAt(0).performClick();
        back(guest, search);
        // All five address fields, the country and state spinners among them, come from the picked
        // place.
        assertEquals(List.of("1200 N Lamar Blvd", "Austin", "United States", "Texas", "78703"),
                List.of(text(guest.get(), R.id.address_text), text(guest.get(), R.id.city_text),
                        text(guest.get(), R.id.country_spinner), text(guest.get(), R.id.state_spinner), text(guest.get(), R.id.zip_text)));

        // Empty comments skip the comments screen.
        if (!comments.isEmpty()) {
            guest.get().findViewById(R.id.btn_add_comments).performClick();
            ActivityController<GuestCommentsActivity> note = next(guest, GuestCommentsActivity.class);
            type(note.get(), R.id.guest_comments, comments);
            done(note.get());
            back(guest, note);
        }
        // The done action turns on only when the form is complete, so it is waited for before use.
        assertTrue(waitFor(() -> ((Toolbar) guest.get().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_done).isEnabled(), 5_000));
        done(guest.get());
        back(pdp, guest);
        // The sheet now shows the guest's full name.
        assertTrue(texts(sheet).contains("Dana Reyes"));
    }

    private void enterCard(String number, String year) {
        sheet.findViewById(R.id.payment_text).performClick();
        ActivityController<PaymentActivity> payment = next(pdp, PaymentActivity.class);
        fillCard(payment.get(), number, year);
        back(pdp, payment);
    }

    /**
     * Does not step back, so the rejected-card test can stay on the payment screen.
     */
    private static void fillCard(PaymentActivity payment, String number, String year) {
        type(payment, R.id.card_number, number);
        type(payment, R.id.month, "12");
        type(payment, R.id.year, year);
        // 700 ms of looper clock for the card form to take the entries before done.
        waitFor(() -> false, 700);
        done(payment);
    }

    private static void apply(CPCodeActivity code, String text) {
        type(code, R.id.cp_code_text, text);
        waitFor(() -> false, 700);
        code.findViewById(R.id.apply_button).performClick();
    }

    private View dialog() {
        FragmentActivity screen = pdp.get();
        DialogFragment[] shown = new DialogFragment[1];
        assertTrue(waitFor(() -> {
            // The dialog lives in a child fragment manager of a top-level fragment, so each top
            // fragment's children are searched; the last one with a dialog wins.
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) shown[0] = (DialogFragment) child;
                }
            }
            return shown[0] != null;
        }, 5_000));
        // The dialog window's decor view, so texts() and findViewById reach its content.
        return shown[0].getDialog().getWindow().getDecorView();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void done(Activity screen) {
        // 700 ms of looper clock before the toolbar's done action, so the form has taken the last
        // entries.
        waitFor(() -> false, 700);
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
    }
}
